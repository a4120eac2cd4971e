// Stand-in for the Appboy-era Braze entry point (com.appboy, which no registry serves; the served
// com.braze SDK no longer has it). There is no Braze server: it keeps the custom events, geofence
// transitions and session it is given, in memory; no user is ever signed in to it.
package com.appboy;

import android.content.Context;
import android.net.Uri;

import com.appboy.events.IValueCallback;
import com.appboy.models.outgoing.AppboyProperties;
import com.braze.enums.GeofenceTransitionType;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class Appboy {

    private final List<Map.Entry<String, AppboyProperties>> customEvents = new CopyOnWriteArrayList<>();
    private final List<Map.Entry<String, GeofenceTransitionType>> geofenceTransitions = new CopyOnWriteArrayList<>();
    private volatile Context sessionContext;

    public void logCustomEvent(String eventName, AppboyProperties properties) {
        customEvents.add(new AbstractMap.SimpleImmutableEntry<>(eventName, properties));
    }

    public void logGeofenceTransition(String geofenceId, GeofenceTransitionType transitionType) {
        geofenceTransitions.add(new AbstractMap.SimpleImmutableEntry<>(geofenceId, transitionType));
    }

    public void openSession(Context context) {
        sessionContext = context;
    }

    /** No user is signed in to the stand-in, so the callback always gets onError. */
    public void getCurrentUser(IValueCallback<?> callback) {
        callback.onError();
    }

    /**
     * The API endpoint for a request when the app names its own endpoint: the request's path and
     * query on the given host, or on the given scheme and host when the endpoint names a scheme.
     */
    public static Uri getApiEndpoint(Uri requestUri, String endpoint) {
        Uri custom = Uri.parse(endpoint);
        Uri.Builder builder = requestUri.buildUpon();
        if (custom.getScheme() != null && custom.getAuthority() != null) {
            return builder.scheme(custom.getScheme()).encodedAuthority(custom.getAuthority()).build();
        }
        return builder.encodedAuthority(endpoint).build();
    }
}
