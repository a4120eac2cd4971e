/*
 * Builds the auto-cancelling notification shown when stopping a parking fails, with one fixed
 * message in brand colour.
 */
package com.mitavik.parking.ui.drarivik.active

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.content.res.ResourcesCompat
import com.mitavik.core.utils.notification.Notification
import com.mitavik.parking.R

class StopParkingFailedNotification(
    context: Context,
    private val builder: NotificationCompat.Builder,
    val parkingActionId: Long
) : Notification(context) {

    /**
     * Writes into the caller's builder in place before building; the one string fills the big-text
     * view, collapsed line and ticker, and auto-cancel removes it when tapped.
     */
    override fun build(): android.app.Notification = builder.apply {
        val textString = context.getString(
            R.string.parking_notification_stop_parking_failed_notification_description
        )

        val bigTextStyle = NotificationCompat.BigTextStyle().bigText(textString)

        setStyle(bigTextStyle)
        setContentText(textString)
        setTicker(textString)
        color = ResourcesCompat.getColor(context.resources, R.color.accentBrand, null)
        setAutoCancel(true)
    }.build()
}
