/*
 * Builds the auto-cancelling notification shown when moving a parking's stop time fails, with one
 * fixed message.
 */
package com.mitavik.parking.ui.drarivik.active

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.content.res.ResourcesCompat
import com.mitavik.core.utils.notification.Notification
import com.mitavik.parking.R

class MoveParkingStopTimeFailedNotification(
    context: Context,
    private val builder: NotificationCompat.Builder,
    val parkingActionId: Long
) : Notification(context) {

    /**
     * Writes into the caller's builder in place; the one string fills the expanded big-text view,
     * the collapsed content line and the ticker.
     */
    override fun build(): android.app.Notification = builder.apply {
        val textString = context.getString(
            R.string.parking_notification_move_parking_stop_time_failed_notification_description
        )

        val bigTextStyle = NotificationCompat.BigTextStyle().bigText(textString)

        setStyle(bigTextStyle)
        setContentText(textString)
        setTicker(textString)
        color = ResourcesCompat.getColor(context.resources, R.color.accentBrand, null)
        setAutoCancel(true)
    }.build()
}
