/*
 * Runs one of five static actions that take no arguments, selected by the kind passed to the
 * constructor. Kind 0 hides the in-app message currently shown, and kinds 1 to 3 call
 * DefaultInAppMessageViewLifecycleListener.a, AlarmManagerSchedulerBroadcastReceiver.a and
 * Appboy.u. Kind 4 and any value outside 0 to 3 run BrazeLogger's check of the system log level
 * property. No state other than the kind is held, so one instance can be run any number of times.
 */
package braze;

import com.appboy.Appboy;
import com.braze.support.BrazeLogger;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class LifecycleTask implements Runnable {
    /**
     * Negative values and values above 3 are not rejected; they reach the default branch.
     */
    public final int kind;

    public LifecycleTask(int i) {
        this.kind = i;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                String str = BrazeLogger.getBrazeLogTag(DefaultInAppMessageViewWrapper.class);
                // hideCurrentlyDisplayingInAppMessage(true) is applied to the instance returned by
                // BrazeInAppMessageManager.getInstance().
                BrazeInAppMessageManager.getInstance().hideCurrentlyDisplayingInAppMessage(true);
                return;
            case 1:
                DefaultInAppMessageViewLifecycleListener.a();
                return;
            case 2:
                AlarmManagerSchedulerBroadcastReceiver.a();
                return;
            case 3:
                Appboy.u();
                return;
            default:
                BrazeLogger.checkForSystemLogLevelProperty();
                return;
        }
    }
}
