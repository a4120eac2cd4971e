/*
 * Builds the notification for a started parking, whose tap opens PdpStandaloneActivity for the
 * signage code from the push payload, with no pending action attached. Unlike the reminder and
 * auto-stop notifications, it sets no vibration. Otherwise build() fills the injected builder the
 * same way: the message is the title, the text and the expanded body, the brand accent colour is
 * applied, and the notification cancels itself on tap.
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
import com.mitavik.parking.ui.model.SignageCodeSelectionParcelable
import com.mitavik.parking.ui.pdp.PdpStandaloneActivity

/**
 * Parking started notification
 */
internal class ParkingStartedNotification(
    context: Context,
    private val builder: NotificationCompat.Builder,
    val notificationId: Long,
    private val signageCode: String,
    private val message: String
) : Notification(context) {
    override fun build(): android.app.Notification {
        // The id truncated to Int is the request code, which keeps pending intents for different
        // parking actions apart.
        val requestCode = notificationId.toInt()
        val signageCodeSelectionParcelable = SignageCodeSelectionParcelable(
            signageCode = signageCode,
            pendingPdpAction = null,
        )
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the activity and finishes any
        // activities above it, instead of stacking a new one.
        val intent = PdpStandaloneActivity.createIntent(context, signageCodeSelectionParcelable)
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
