/*
 * Builds the reminder notification, whose tap opens the activity assistant screen (created with a
 * null argument) rather than a particular parking. build() changes the injected builder in place.
 * The message becomes the title, the text and the expanded body, and the brand accent colour is
 * applied. The notification dismisses itself on tap, and a vibration is added only when the device
 * has a vibrator; the pattern waits 0 ms and then vibrates for 500 ms.
 */
package com.mitavik.parking.ui.drarivik.reminder

import android.app.PendingIntent
import android.content.Context
import android.content.Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.os.Vibrator
import androidx.core.app.NotificationCompat
import androidx.core.content.res.ResourcesCompat
import com.mitavik.core.utils.getPendingIntentFlags
import com.mitavik.core.utils.notification.Notification
import com.mitavik.parking.R
import com.mitavik.parking.ui.navigation.ExternalSteps

/**
 * Parking reminder notification.
 */
internal class ParkingReminderNotification(
    context: Context,
    private val builder: NotificationCompat.Builder,
    val notificationId: Long,
    private val message: String,
    private val externalSteps: ExternalSteps
) : Notification(context) {
    override fun build(): android.app.Notification {
        // Truncating the Long id keeps its low 32 bits, e.g. 4294967297 becomes 1. Used as the
        // request code, it keeps pending intents of different parking actions apart, since their
        // intents are otherwise equal.
        val requestCode = notificationId.toInt()
        val intent = externalSteps.createActivityAssistantIntent(null)
            .addFlags(FLAG_ACTIVITY_REORDER_TO_FRONT)
            .addFlags(FLAG_ACTIVITY_SINGLE_TOP)
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                requestCode,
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
