/*
 * Builds the notification shown when a parking action was stopped automatically. Tapping it opens
 * the details screen of the parking whose id was passed in. The message text fills the title, the
 * collapsed text and the expanded big-text body. build() sets up the supplied
 * NotificationCompat.Builder in place and returns its result, adding a 500 ms vibration only on
 * devices that report a vibrator.
 */
package com.mitavik.parking.ui.drarivik.reminder

import android.app.PendingIntent
import android.content.Context
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
import android.os.Vibrator
import androidx.core.app.NotificationCompat
import androidx.core.content.res.ResourcesCompat
import com.mitavik.core.utils.getPendingIntentFlags
import com.mitavik.core.utils.notification.Notification
import com.mitavik.parking.R
import com.mitavik.parking.ui.navigation.ExternalSteps

/**
 * Parking auto stop notification.
 */
internal class ParkingAutoStopNotification(
    context: Context,
    private val builder: NotificationCompat.Builder,
    val notificationId: Long,
    private val message: String,
    private val externalSteps: ExternalSteps
) : Notification(context) {
    override fun build(): android.app.Notification {
        val intent = externalSteps.createParkingDetailsIntent(parkingId = notificationId)
            .addFlags(FLAG_ACTIVITY_REORDER_TO_FRONT)
            .addFlags(FLAG_ACTIVITY_CLEAR_TOP)
        // The id, truncated to Int, is the request code. PendingIntents are matched by request
        // code and intent, so each parking action keeps its own pending intent. Truncation keeps
        // the low 32 bits, e.g. 4294967297 becomes 1.
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                notificationId.toInt(),
                intent,
                getPendingIntentFlags()
            )
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (vibrator.hasVibrator()) {
            builder.setVibrate(vibrationPattern)
        }
        builder
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setContentText(message)
            .setContentIntent(pendingIntent)
            .setContentTitle(message)
            .setColor(
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.accentBrand,
                    null
                )
            )
            .setAutoCancel(true)
        return builder.build()
    }

    companion object {
        private val vibrationPattern = longArrayOf(0, 500L)
    }
}
