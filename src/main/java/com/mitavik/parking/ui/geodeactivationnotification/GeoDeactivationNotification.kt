/*
 * Builds a high-priority notification that opens the parking start screen when tapped and sends a
 * deactivation broadcast when the user dismisses it. build() first makes both pending intents,
 * then sets them, the text and a vibration pattern on the injected builder and returns its result.
 * Each call writes onto that same builder instance.
 */
package com.mitavik.parking.ui.geodeactivationnotification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.mitavik.core.utils.getPendingIntentFlags
import com.mitavik.core.utils.notification.Notification
import com.mitavik.parking.R
import com.mitavik.parking.ui.navigation.ExternalSteps

class GeoDeactivationNotification(
    context: Context,
    private val notificationBuilder: NotificationCompat.Builder,
    private val externalSteps: ExternalSteps
) : Notification(context) {
    override fun build(): android.app.Notification {
        val activityIntent = externalSteps.createParkingStartIntent().apply {
            // Using "or" keeps any flags that createParkingStartIntent already set, and
            // REORDER_TO_FRONT with SINGLE_TOP brings an existing instance forward instead of
            // stacking a new one.
            flags = flags or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }

        val activityPendingIntent =
            PendingIntent.getActivity(context, 1, activityIntent, getPendingIntentFlags())

        // This broadcast fires when the notification is swiped away, and it carries the extra
        // "delete" set to true.
        val deleteIntent = Intent("com.quavemex.action.deactivation")
        deleteIntent.putExtra("delete", true)

        // Request code 1 is also used for the activity intent, but pending intents of different
        // kinds do not match each other.
        val deletePendingIntent = PendingIntent.getBroadcast(
            context, 1, deleteIntent,
            getPendingIntentFlags()
        )

        notificationBuilder
            .setContentIntent(activityPendingIntent)
            .setDeleteIntent(deletePendingIntent)
            .setAutoCancel(true)
            .setContentTitle(context.getString(R.string.parking_notification_assisted_deactivation_notification_title))
            .setContentText(context.getString(R.string.parking_notification_assisted_deactivation_notification_message))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setVibrate(
                longArrayOf(
                    1000,
                    1000,
                    1000,
                    1000,
                    1000,
                    1000,
                    1000,
                    1000,
                    1000,
                    1000
                )
            )

        return notificationBuilder.build()
    }
}
