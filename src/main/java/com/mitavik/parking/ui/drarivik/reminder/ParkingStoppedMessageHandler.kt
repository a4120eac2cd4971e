/*
 * Handles the view and view-parking-history categories of push messages. Each match schedules a
 * parking actions sync. Then, if the payload has a numeric parking action id and a non-empty
 * message, it posts a ParkingStoppedNotification under "PARKING_STATE" with that id as the
 * notification id. Any other category, including a missing one, returns false with no side
 * effects.
 */
package com.mitavik.parking.ui.drarivik.reminder

import android.content.Context
import com.mitavik.core.utils.messaging.MessageHandler
import com.mitavik.core.utils.messaging.PushMessage
import com.mitavik.core.utils.notification.NotificationBuilderFactory
import com.mitavik.core.utils.notification.NotificationHelper
import com.mitavik.parking.ui.navigation.ExternalSteps
import com.mitavik.parking.utils.workers.SyncParkingActionsScheduler

/**
 * Parking stopped message handler.
 */
class ParkingStoppedMessageHandler(
    private val externalSteps: ExternalSteps,
    private val notificationBuilderFactory: NotificationBuilderFactory,
    private val notificationHelper: NotificationHelper,
    private val syncParkingActionsScheduler: SyncParkingActionsScheduler
) : MessageHandler {

    override fun handle(
        context: Context,
        pushMessage: PushMessage
    ): Boolean {
        val category = pushMessage.getDataValue("category")
        if ("ACTION_CATEGORY_VIEW".equals(category, ignoreCase = true) ||
            "ACTION_CATEGORY_VIEW_PARKING_HISTORY".equals(category, ignoreCase = true)
        ) {
            // The sync is scheduled before the payload is checked, so it happens even when no
            // notification follows.
            syncParkingActionsScheduler.scheduleSync()
            val parkingActionId = pushMessage.getDataValue("parkingactionid")
            // A non-numeric id makes toLong throw, so the method never reaches its return.
            val notificationId = parkingActionId?.toLong()
            val message = pushMessage.getDataValue("msg")
            if (notificationId != null && message != null && message.isNotEmpty()) {
                val parkingStoppedNotification = ParkingStoppedNotification(
                    context = context,
                    builder = notificationBuilderFactory.createBuilder(context),
                    notificationId = notificationId,
                    message = message,
                    externalSteps = externalSteps
                )
                notificationHelper.notify(
                    context,
                    "PARKING_STATE",
                    parkingStoppedNotification.notificationId.toInt(),
                    parkingStoppedNotification.build()
                )
            }
            // True is returned for both categories, whether or not a notification was posted.
            return true
        }
        return false
    }
}
