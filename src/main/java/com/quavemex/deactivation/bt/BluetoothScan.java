/*
 * Schedules BluetoothService to start after a delay, using an exact wakeup alarm on the
 * elapsed-realtime clock.
 */
package com.quavemex.deactivation.bt;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import app.services.StaticLayoutHelper;

public class BluetoothScan {
    public static void scheduleScan(Context context, long milis) {
        long whenElapsed = SystemClock.elapsedRealtime() + milis;

        // Request code 2 and this service intent must stay identical to those in
        // ActionIntentHandler, which cancels the alarm by rebuilding the same PendingIntent.
        // Because the PendingIntent is equal each time, a new call replaces the earlier alarm
        // instead of adding a second one.
        PendingIntent operation = PendingIntent.getService(context, 2,
                new Intent(context, BluetoothService.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                alarmManager.setExact(
                        AlarmManager.ELAPSED_REALTIME_WAKEUP, whenElapsed, operation);
            }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StaticLayoutHelper.setExactAlarm(alarmManager, whenElapsed, operation);
            }
        }
    }
}
