package callbacks;

import android.location.Location;

import app.braze.p;

import java.util.function.Consumer;

/**
 * {@link Consumer} forwarding {@link android.location.Location} updates to
 * {@code p.a(p, Location)} with the captured {@code p}.
 */
public final class LocationConsumer implements Consumer {

    public final p locationClient;

    public LocationConsumer(p locationClient) {
        this.locationClient = locationClient;
    }

    /** {@inheritDoc} */
    @Override
    public final void accept(Object location) {
        // Only Location values pass the cast; anything else throws ClassCastException.
        p.a(locationClient, (Location) location);
    }
}
