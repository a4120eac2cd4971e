package callbacks;

import android.content.Context;

import app.braze.l1_2;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.List;

/**
 * {@link OnSuccessListener} dispatching to one of two static handlers on
 * {@code l1_2}.
 *
 * <p>{@code 0} -&gt; {@code a(context, geofenceList, result)}
 * <p>any other mode -&gt; {@code b(context, geofenceList, result)}
 */
public final class TaskSuccessListener implements OnSuccessListener {

    public final int mode;
    public final Context context;
    /**
     * Passed unchanged to whichever handler runs.
     */
    public final List geofenceList;

    /**
     * @param context the captured Android context
     * @param mode which of the two handlers to forward to
     * @param geofenceList the captured list
     */
    public TaskSuccessListener(Context context, int mode, List geofenceList) {
        this.mode = mode;
        this.context = context;
        this.geofenceList = geofenceList;
    }

    /** {@inheritDoc} */
    @Override
    public final void onSuccess(Object result) {
        // Only mode 0 selects l1_2.a; every other value selects b. The task result must be null to
        // pass the Void cast.
        switch (mode) {
            case 0 -> l1_2.a(context, geofenceList, (Void) result);
            default -> l1_2.b(context, geofenceList, (Void) result);
        }
    }
}
