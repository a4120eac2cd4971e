/*
 * Builds a broadcast intent that carries a reason code. When sent, it is pointed at a receiver in
 * this app that handles the deactivation action before it is broadcast.
 */
package com.quavemex.deactivation;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.List;

public class DeactivationBroadcast {
    private static final String ACTION_DEACTIVATION = "com.quavemex.action.deactivation";

    public final Intent intent;

    public DeactivationBroadcast(int reason) {
        intent = new Intent();
        intent.setAction(ACTION_DEACTIVATION);
        intent.putExtra("com.quavemex.deactivation.mode", reason);
    }

    /**
     * Asks for receivers of the action, limited to this app's package. The first one with activity
     * info becomes the explicit component. If none matches, the intent goes out as an implicit
     * broadcast.
     */
    public final void send(Context context) {
        // Look up a receiver for the action inside this app and target it explicitly
        Intent queryIntent = new Intent(ACTION_DEACTIVATION);
        queryIntent.setPackage(context.getPackageName());

        List<ResolveInfo> result = context.getPackageManager().queryBroadcastReceivers(queryIntent, 0);

        for (ResolveInfo info : result) {
            ActivityInfo activityInfo = info.activityInfo;
            if (activityInfo != null) {
                intent.setComponent(new ComponentName(activityInfo.packageName, activityInfo.name));
                break;
            }
        }

        context.sendBroadcast(intent);
    }
}
