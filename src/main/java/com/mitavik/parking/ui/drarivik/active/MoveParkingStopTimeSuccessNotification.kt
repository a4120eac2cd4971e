/*
 * Builds the auto-cancelling notification shown after a parking's stop time has been moved, naming
 * the new stop time when the updated action is known.
 */
package com.mitavik.parking.ui.drarivik.active

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.content.res.ResourcesCompat
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.presentation.utils.DateFormatType
import com.mitavik.core.presentation.utils.formatDateByType
import com.mitavik.core.utils.notification.Notification
import com.mitavik.parking.R

class MoveParkingStopTimeSuccessNotification(
    context: Context,
    private val builder: NotificationCompat.Builder,
    val parkingActionId: Long,
    private val parkingAction: ParkingAction?
) : Notification(context) {

    override fun build(): android.app.Notification = builder.apply {
        // With an action, the text is the title, a line break, then the description filled with
        // stopUtc formatted as a time only (TIME type, no end date); without an action, it is the
        // title alone.
        val textString = if (parkingAction != null) {
            context.getString(
                R.string.parking_notification_move_parking_stop_time_success_notification_title
            ) + "\n" +
                context.getString(
                    R.string.parking_notification_move_parking_stop_time_success_notification_description,
                    formatDateByType(
                        dateFormatType = DateFormatType.TIME,
                        startDate = parkingAction.stopUtc,
                        endDate = null,
                        context = context
                    )
                )
        } else {
            context.getString(
                R.string.parking_notification_move_parking_stop_time_success_notification_title
            )
        }

        // BigTextStyle lets the two-line text show in full when the notification is expanded; the
        // same text is also the collapsed line and the ticker.
        val bigTextStyle = NotificationCompat.BigTextStyle().bigText(textString)

        setStyle(bigTextStyle)
        setContentText(textString)
        setTicker(textString)
        color = ResourcesCompat.getColor(context.resources, R.color.accentBrand, null)
        setAutoCancel(true)
    }.build()
}
