/*
 * Static wrappers that each make one Android platform call, covering notifications, vibration,
 * foreground services, bitmap decoding, autofill and broadcast registration, and they hold no
 * state.
 */
package app.services;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.VibrationEffect;
import android.view.View;

import com.mitavik.account.ui.migration.MigrationActivity;

public final class NotificationHelper2 {

    public static Notification.Builder colorize(Notification.Builder builder) {
        return builder.setColorized(true);
    }

    public static Notification.Builder newNotificationBuilder(Context context) {
        // The builder is bound to the fixed channel id "silent_notification_channel", so every
        // notification built here takes that channel's settings.
        return new Notification.Builder(context, "silent_notification_channel");
    }

    public static VibrationEffect oneShotVibration() {
        // Vibrates once for 500 ms, and -1 is VibrationEffect.DEFAULT_AMPLITUDE, so the device's
        // default strength is used.
        return VibrationEffect.createOneShot(500, -1);
    }

    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    public static void setPreferredColorSpace(
            BitmapFactory.Options options,
            ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void setImportantForAutofill(View view) {
        view.setImportantForAutofill(1);
    }

    public static void registerSendReceiver(MigrationActivity activity,
                                            BroadcastReceiver receiver,
                                            IntentFilter filter) {
        // Only senders holding the SEND permission named here reach the receiver, the null handler
        // delivers on the main thread, and flag 4 is Context.RECEIVER_NOT_EXPORTED.
        activity.registerReceiver(receiver, filter, "com.google.android.gms.auth.api.phone.permission.SEND", null, 4);
    }
}
