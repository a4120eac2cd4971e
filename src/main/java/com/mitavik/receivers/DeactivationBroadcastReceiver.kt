/*
 * Handles deactivation broadcasts for the older parking reminder. It logs each signal and, for
 * some modes, stores a timestamp, cancels the reminder and posts a notification. onReceive chooses
 * a path from the intent extras and relies on the two companion helpers for logging and for the
 * notification. The notification's delete intent carries key_delete, so when it is delivered here
 * it is logged as a dismiss. All logging goes through the ParkingApp singleton's component, so
 * that component must be ready before a broadcast arrives.
 */
package com.mitavik.receivers

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.preference.PreferenceManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mitavik.ParkingApp
import com.mitavik.R
import com.mitavik.core.domain.models.audit.Data
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.utils.getPendingIntentFlags
import com.mitavik.onboarding.ui.registration.splash.SplashActivity
import com.mitavik.utils.ParkingReminder

open class DeactivationBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        // While the new GPS reminder feature is on, every broadcast is ignored, dismissals
        // included.
        if (ParkingApp.getInstance().getParkingComponent().isFeatureEnableUseCase
                .isFeatureEnabled(Feature.ENABLE_NEW_GPS_REMINDER)
        ) {
            return
        }

        // Broadcasts carrying key_delete are logged as a dismiss without reading any mode.
        if (intent.hasExtra("key_delete")) {
            trackDeactivationSignal("dismiss")
        } else {
            // A missing mode extra reads as 0, which matches no branch below, so the broadcast
            // ends without any logging.
            val mode = intent.getIntExtra("com.quavemex.deactivation.mode", 0)
            val metadata = intent.getStringExtra("com.quavemex.deactivation.metadata")
            val startLocation =
                intent.getParcelableExtra<Location>("com.quavemex.deactivation.start_location")
            // Creates the shared ParkingReminder if none exists yet, before any branch runs.
            if (ParkingReminder.instance == null) {
                ParkingReminder.instance = ParkingReminder()
            }
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            when (mode) {
                // The proximity timestamp is saved even when the remote flag is off. Only
                // cancelling the reminder and showing the notification depend on that flag.
                2 -> {
                    PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putLong("key_reminder_proximity", System.currentTimeMillis())
                        .apply()
                    if (remoteConfig.getBoolean("show_car_proximity_reminder")) {
                        ParkingReminder.cancelParkingReminder(context)
                        showDeactivationNotification(context)
                    }
                    trackDeactivationSignal("location")
                }
                // Unlike modes 2 and 5, this branch cancels the reminder and notifies with no
                // remote-config check.
                3 -> {
                    PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putLong("key_reminder_driving", System.currentTimeMillis())
                        .apply()
                    ParkingReminder.cancelParkingReminder(context)
                    showDeactivationNotification(context)
                    trackDeactivationSignal("driving")
                }
                4 -> {
                    trackDeactivationSignal("bluetooth")
                }
                // This branch can show the notification but never cancels the parking reminder.
                5 -> {
                    if (remoteConfig.getBoolean("show_nfc_proximity_reminder")) {
                        showDeactivationNotification(context)
                    }
                    trackDeactivationSignal("nfc")
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun trackDeactivationSignal(signal: String) {
            // Every event sends two pairs: the signal name and a distance that is always "0".
            val data = arrayListOf<Data>()
            data.add(Data("signal", signal))
            data.add(Data("distance", "0"))
            ParkingApp.getInstance().getParkingComponent().logLegacyGeoDeactivationActionUseCase
                .execute("DeactivationSignal", data)
        }

        @JvmStatic
        fun showDeactivationNotification(context: Context) {
            // REORDER_TO_FRONT brings an existing instance in the task to the front, and
            // SINGLE_TOP reuses the activity if it is already on top, so a tap does not stack a
            // new copy.
            val intent = SplashActivity.createIntent(context)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            val pendingIntent = PendingIntent.getActivity(
                context,
                1,
                intent,
                getPendingIntentFlags(),
            )
            // The system sends this broadcast when the user clears the notification. Tapping it,
            // which auto-cancels it, does not send it.
            val deleteIntent = Intent("com.quavemex.action.deactivation")
            deleteIntent.putExtra("key_delete", true)
            val pendingDeleteIntent =
                PendingIntent.getBroadcast(context, 1, deleteIntent, getPendingIntentFlags())

            val notificationBuilder =
                NotificationCompat.Builder(context, "notification_channel")
            notificationBuilder.setAutoCancel(true)
                .setDeleteIntent(pendingDeleteIntent)
                .setContentIntent(pendingIntent)
                .setContentTitle(context.getString(R.string.parking_coordinator_deactivate_notification_title))
                .setContentText(context.getString(R.string.parking_coordinator_deactivate_notification_message))
                .setSmallIcon(R.drawable.ic_logo_silhouette)
                .setLargeIcon(
                    ContextCompat.getDrawable(context, R.drawable.notify_ic_deactivation)!!
                        .let { drawable ->
                            Bitmap.createBitmap(
                                drawable.intrinsicWidth,
                                drawable.intrinsicHeight,
                                Bitmap.Config.ARGB_4444,
                            ).also {
                                // A drawable paints only inside its bounds, so without this step
                                // the bitmap would stay blank. The !! above throws if the resource
                                // cannot be loaded.
                                drawable.setBounds(
                                    0,
                                    0,
                                    drawable.intrinsicWidth,
                                    drawable.intrinsicHeight,
                                )
                                drawable.draw(Canvas(it))
                            }
                        },
                )
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
            // The first value is the delay before vibrating, and the rest alternate between on and
            // off. This gives a 1 s wait, then five 1 s buzzes with 1 s gaps between them.
            notificationBuilder.setVibrate(
                longArrayOf(
                    1000L,
                    1000L,
                    1000L,
                    1000L,
                    1000L,
                    1000L,
                    1000L,
                    1000L,
                    1000L,
                    1000L,
                ),
            )
            // Using a fixed id means a new notification replaces the earlier one instead of
            // stacking. If the service cannot be cast to NotificationManager, nothing is shown.
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            notificationManager?.notify(
                R.id.parking_deactivation_notification_id,
                notificationBuilder.build(),
            )
        }
    }
}
