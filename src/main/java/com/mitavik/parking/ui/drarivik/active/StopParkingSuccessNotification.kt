/*
 * Builds the notification shown after a parking action has been stopped. Tapping it opens the
 * activity intent supplied by externalSteps. Its text is a fixed title, extended with a price line
 * when the stopped action has a formatted total including VAT. The caller supplies the builder and
 * reads notificationId to post the result.
 */
package com.mitavik.parking.ui.drarivik.active

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.content.res.ResourcesCompat
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.utils.getPendingIntentFlags
import com.mitavik.core.utils.notification.Notification
import com.mitavik.core.utils.price.getTotalIncludingVat
import com.mitavik.parking.R
import com.mitavik.parking.ui.navigation.ExternalSteps

class StopParkingSuccessNotification(
    context: Context,
    private val builder: NotificationCompat.Builder,
    val notificationId: Long,
    val parkingAction: ParkingAction?,
    private val externalSteps: ExternalSteps
) : Notification(context) {

    override fun build(): android.app.Notification {
        // With CLEAR_TOP and SINGLE_TOP together, an existing instance of the target activity is
        // brought forward instead of a new one being stacked.
        val destinationIntent = externalSteps.createActivityAssistantIntent(null)
            .apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        // The action id narrowed to Int is used as the request code, so pending intents for
        // different actions are kept apart.
        val pendingIntent = PendingIntent.getActivity(
            context,
            notificationId.toInt(),
            destinationIntent,
            getPendingIntentFlags()
        )

        // A null at any step of the chain, including a null parkingAction, makes the total null.
        val totalIncludingVat = parkingAction
            ?.priceDetailBreakdownV2
            ?.getTotalIncludingVat()
            ?.formattedAmount
        // If the total is null or empty, the text is the title alone. Otherwise it is the title, a
        // newline, and the description filled with the total.
        val notificationText = if (totalIncludingVat.isNullOrEmpty()) {
            context.getString(R.string.parking_notification_stop_parking_success_notification_title)
        } else {
            val notificationTitle =
                context.getString(R.string.parking_notification_stop_parking_success_notification_title)
            val notificationDescription = context.getString(
                R.string.parking_notification_stop_parking_success_notification_description,
                totalIncludingVat
            )
            "$notificationTitle\n$notificationDescription"
        }
        // Big text style lets the expanded notification show both lines instead of cutting the
        // text to one line.
        val notificationStyle = NotificationCompat.BigTextStyle().bigText(
            notificationText
        )

        builder.apply {
            setStyle(notificationStyle)
            setContentTitle(notificationText)
            setContentIntent(pendingIntent)
            setContentText(notificationText)
            color = ResourcesCompat.getColor(context.resources, R.color.accentBrand, null)
            // The notification is removed as soon as the user taps it.
            setAutoCancel(true)
        }

        return builder.build()
    }
}
