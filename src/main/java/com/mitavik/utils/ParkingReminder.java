/*
 * Cancels a pending parking reminder by clearing the geo-deactivation state, dismissing its
 * notification and cancelling the matching alarm broadcast, and offers a helper that reads a long
 * from default shared preferences.
 */
package com.mitavik.utils;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mitavik.ParkingApp;
import com.mitavik.R;
import com.mitavik.core.utils.FlagUtilsKt;
import com.mitavik.parking.domain.usecase.geodeactivation.LogLegacyGeoDeactivationActionUseCase;
import com.mitavik.services.AlarmReceiver;
import com.quavemex.deactivation.GeoDeactivation;

public class ParkingReminder {

    public static ParkingReminder instance = null;
    public final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    public final LogLegacyGeoDeactivationActionUseCase logLegacyGeoDeactivationActionUseCase;

    public ParkingReminder() {
        // Fetches the logging use case from the application's component, so the application
        // instance must already exist before this constructor runs.
        this.logLegacyGeoDeactivationActionUseCase = ParkingApp.Companion.getInstance().getParkingComponent().getLogLegacyGeoDeactivationActionUseCase();
    }

    public static long getLongPreference(Context context, String key) {
        // A missing key yields 0, which a caller cannot tell apart from a stored 0.
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getLong(key, 0);
    }

    public static void cancelParkingReminder(Context context) {
        GeoDeactivation.getInstance(context).clearState(context);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Either system service may be null; each cancel step is then skipped on its own without
        // stopping the others.
        if (notificationManager != null) {
            // Cancel the reminder notification by its resource id.
            notificationManager.cancel(R.id.parking_deactivation_notification_id);
        }

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        if (alarmManager != null) {
            // AlarmManager removes only alarms whose PendingIntent matches, here request code 0
            // with an Intent equal to this one for AlarmReceiver; extras are not part of the
            // match.
            alarmManager.cancel(PendingIntent.getBroadcast(context, 0, new Intent(context,
                    AlarmReceiver.class), FlagUtilsKt.getPendingIntentFlags()));
        }
    }
}
