/*
 * Handles a reminder alarm broadcast only while the new GPS reminder feature is off. When the
 * intent carries a Zone with zone info, a start location has been recorded, and the zone's signage
 * code equals the one stored by the geo-deactivation library, it cancels the parking reminder,
 * logs a stop-parking audit action with the seconds since the proximity and driving reminders, and
 * reports rounded minutes to Firebase Analytics. State comes from ParkingReminder's shared
 * instance and its stored long preferences.
 */
package com.mitavik.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mitavik.ParkingApp;
import com.mitavik.core.domain.models.audit.Data;
import com.mitavik.core.domain.models.parking.Zone;
import com.mitavik.core.domain.usecases.feature.Feature;
import com.mitavik.utils.ParkingReminder;
import com.quavemex.deactivation.GeoDeactivation;
import com.quavemex.deactivation.core.LocationDataStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(final Context context, final Intent receivedIntent) {
        // Read through the application's parking component on every broadcast; when the new
        // reminder is enabled the receiver returns without touching the intent.
        boolean newGpsReminderEnabled = ParkingApp.Companion.getInstance().getParkingComponent().isFeatureEnableUseCase().isFeatureEnabled(Feature.ENABLE_NEW_GPS_REMINDER);
        if (!newGpsReminderEnabled) {
            if (receivedIntent != null) {
                if(receivedIntent.getExtras()!=null) {
                    receivedIntent.getExtras().getInt("identifierId", 0);
                    receivedIntent.getExtras().getLong("parkingActionId", 0L);
                }
                if (receivedIntent.hasExtra("Zone")) {
                    Zone zone = receivedIntent.getParcelableExtra("Zone");
                    // The shared instance is created here if no earlier code set it, so the
                    // logging steps below have an instance to read the audit use case and remote
                    // config from.
                    if (ParkingReminder.instance == null) {
                        ParkingReminder.instance = new ParkingReminder();
                    }
                    ParkingReminder reminder = ParkingReminder.instance;
                    // All three conditions must hold; a missing zone, missing zone info or no
                    // recorded start location leaves the alarm running and logs nothing.
                    if (zone != null && zone.getZoneInfo() != null && new LocationDataStore(context).hasStartLocation()) {
                        GeoDeactivation geoDeactivation = GeoDeactivation.getInstance(context);
                        // A null stored code never equals a non-null zone code, so without saved
                        // metadata the branch below is skipped.
                        String signageCode = geoDeactivation.locationStore.prefs.getString("com.quavemex.deactivation.metadata", null);
                        if (zone.getSignageCode() != null && zone.getSignageCode().equals(signageCode)) {

                            // Cancel this Alarm
                            ParkingReminder.cancelParkingReminder(context);

                            // Log the stop parking action with the time elapsed since each reminder
                            ArrayList<Data> data = new ArrayList<>();

                            // Stored values are treated as millisecond timestamps and subtracted
                            // from now, e.g. a reminder stored 90,000 ms ago gives "90" seconds.
                            long proximityReminder = ParkingReminder.getLongPreference(context, "key_reminder_proximity");
                            String proximityTimeSpent = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - proximityReminder));
                            data.add(new Data("proximityReminder", proximityTimeSpent));

                            long driveReminder = ParkingReminder.getLongPreference(context, "key_reminder_driving");
                            String driveTimeSpent = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - driveReminder));
                            data.add(new Data("driveReminder", driveTimeSpent));

                            // The audit entry goes through the shared reminder's use case, with
                            // the proximity entry first and the drive entry second.
                            reminder.logLegacyGeoDeactivationActionUseCase.execute("StopParkingAction", data);

                            // Log the Stop reminder to Firebase
                            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                            // The preference is read again and compared with a fresh clock
                            // reading, so this value can differ slightly from the one sent in the
                            // audit entry.
                            long proximityTime = ParkingReminder.getLongPreference(context, "key_reminder_proximity");
                            long proximityTimeMillis = System.currentTimeMillis();
                            long proximity = TimeUnit.MILLISECONDS.toMinutes(proximityTimeMillis - proximityTime);
                            // Integer division truncates before rounding, so the result drops to a
                            // multiple of five: 23 minutes gives 4 and then 20, and the next step
                            // caps it so 75 minutes is reported as 60.
                            int proximityMinutes = Math.round(proximity / 5) * 5;
                            Bundle dataFirebase = new Bundle();
                            dataFirebase.putInt("time", Math.min(proximityMinutes, 60));
                            firebaseAnalytics.logEvent("ProximityReminder", dataFirebase);

                            // The drive event is sent only if no proximity timestamp is stored
                            // (zero or less) or the remote flag for showing the proximity reminder
                            // is off; otherwise only the proximity event is logged.
                            if (proximityTime <= 0 || !reminder.remoteConfig.getBoolean("show_car_proximity_reminder")) {
                                long driveTime = ParkingReminder.getLongPreference(context, "key_reminder_driving");
                                long driveTimeMillis = System.currentTimeMillis();
                                long deltaMinutes = TimeUnit.MILLISECONDS.toMinutes(driveTimeMillis - driveTime);
                                dataFirebase = new Bundle();
                                // Same bucketing as the proximity event: 12 minutes becomes 10,
                                // and any value from 60 up is reported as 60.
                                dataFirebase.putInt("time", Math.min(Math.round(deltaMinutes / 5) * 5, 60));
                                firebaseAnalytics.logEvent("DriveReminder", dataFirebase);
                            }
                        }
                    }
                }
            }
        }
    }
}
