/*
 * Forwards both outcomes of a Play services task, with the captured t1, to two overloads of
 * l1_2.a: failures pass the exception and successes pass the result.
 */
package callbacks;

import app.braze.l1_2;
import app.braze.t1;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * {@link OnSuccessListener} + {@link OnFailureListener} forwarding to
 * {@code l1_2.a(t1, ...)}.
 */
public final class TaskResultListener implements OnSuccessListener, OnFailureListener {

    public final t1 activity;

    public TaskResultListener(t1 host) {
        activity = host;
    }

    /** {@inheritDoc} */
    @Override
    public void onFailure(Exception exception) {
        l1_2.a(activity, exception);
    }

    /** {@inheritDoc} */
    @Override
    public void onSuccess(Object result) {
        // The Void cast accepts only a null result.
        l1_2.a(activity, (Void) result);
    }
}
