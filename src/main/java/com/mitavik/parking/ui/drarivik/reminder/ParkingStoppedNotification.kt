/*
 * Builds the parking stopped notification. A tap opens the activity assistant screen with a null
 * argument. The message fills the title, the text and the expanded body, and the brand accent
 * colour and auto-cancel are set. It adds no vibration, and build() sets up the injected builder
 * in place before returning its result.
 */
package com.mitavik.parking.ui.drarivik.reminder

import android.app.PendingIntent
import android.content.Context
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import androidx.core.app.NotificationCompat
import androidx.core.content.res.ResourcesCompat
import com.mitavik.core.utils.getPendingIntentFlags
import com.mitavik.core.utils.notification.Notification
import com.mitavik.parking.R
import com.mitavik.parking.ui.navigation.ExternalSteps

/**
 * Parking stopped notification
 */
internal class ParkingStoppedNotification(
    context: Context,
    private val builder: NotificationCompat.Builder,
    val notificationId: Long,
    private val message: String,
    private val externalSteps: ExternalSteps
) : Notification(context) {
    override fun build(): android.app.Notification {
        // The Long id truncated to its low 32 bits (e.g. 4294967297 becomes 1) is the
        // PendingIntent request code, which keeps pending intents for different parking actions
        // apart.
        val requestCode = notificationId.toInt()
        val intent = externalSteps.createActivityAssistantIntent(null)
            .addFlags(FLAG_ACTIVITY_CLEAR_TOP)
            .addFlags(FLAG_ACTIVITY_SINGLE_TOP)
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                requestCode,
                intent,
                getPendingIntentFlags()
            )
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
}
