/*
 * Handles the stop, extend and stop-extend reminder categories of push messages. Each match
 * schedules a parking actions sync. Then, if the payload has a numeric parking action id and a
 * non-empty message, it posts a ParkingReminderNotification under "PARKING_REMINDER" with that id
 * as its notification id. Other categories return false without side effects.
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
 * Parking reminder message handler.
 */
class ParkingReminderMessageHandler(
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
        // All three categories are compared ignoring case and share one path. A null category
        // matches none of them.
        if ("ACTION_CATEGORY_STOP".equals(category, ignoreCase = true) ||
            "ACTION_CATEGORY_EXTEND".equals(category, ignoreCase = true) ||
            "ACTION_CATEGORY_STOPEXTEND".equals(category, ignoreCase = true)) {
            syncParkingActionsScheduler.scheduleSync()
            val parkingActionId = pushMessage.getDataValue("parkingactionid")
            // A non-numeric id makes toLong throw after the sync has already been scheduled.
            val notificationId = parkingActionId?.toLong()
            val message = pushMessage.getDataValue("msg")
            if (notificationId != null && message != null && message.isNotEmpty()) {
                val parkingReminderNotification = ParkingReminderNotification(
                    context = context,
                    builder = notificationBuilderFactory.createBuilder(context),
                    notificationId = notificationId,
                    message = message,
                    externalSteps = externalSteps
                )
                notificationHelper.notify(
                    context,
                    "PARKING_REMINDER",
                    parkingReminderNotification.notificationId.toInt(),
                    parkingReminderNotification.build()
                )
            }
            // Matching messages report true even when the notification was skipped for a missing
            // id or an empty message.
            return true
        }
        return false
    }
}
