/*
 * Handles the parking-action view category of push messages. It schedules a parking actions sync.
 * Then, if the payload has a numeric parking action id, a signage code and a non-empty message, it
 * posts a ParkingStartedNotification under "PARKING_STATE", the same string
 * ParkingStoppedMessageHandler uses. Unlike the other handlers it also needs the signage code,
 * which the notification uses to open the parking screen.
 */
package com.mitavik.parking.ui.drarivik.reminder

import android.content.Context
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.utils.messaging.MessageHandler
import com.mitavik.core.utils.messaging.PushMessage
import com.mitavik.core.utils.notification.NotificationBuilderFactory
import com.mitavik.core.utils.notification.NotificationHelper
import com.mitavik.parking.utils.workers.SyncParkingActionsScheduler

/**
 * Parking started message handler.
 */
class ParkingStartedMessageHandler(
    private val notificationBuilderFactory: NotificationBuilderFactory,
    private val notificationHelper: NotificationHelper,
    private val syncParkingActionsScheduler: SyncParkingActionsScheduler,
    isFeatureEnableUseCase: IsFeatureEnableUseCase
) : MessageHandler {

    override fun handle(
        context: Context,
        pushMessage: PushMessage
    ): Boolean {
        val category = pushMessage.getDataValue("category")
        // The match ignores case. A null category never matches, and the method then returns false
        // without scheduling anything.
        if ("ACTION_CATEGORY_VIEW_PARKING_ACTION".equals(category, ignoreCase = true)) {
            syncParkingActionsScheduler.scheduleSync()
            val parkingActionId = pushMessage.getDataValue("parkingactionid")
            val notificationId = parkingActionId?.toLong()
            val signageCode = pushMessage.getDataValue("signagecode")
            val message = pushMessage.getDataValue("msg")
            // An empty signage code still passes this check; only null is rejected. A non-numeric
            // id has already thrown at toLong above.
            if (notificationId != null && signageCode != null && message != null && message.isNotEmpty()) {
                val parkingStartedNotification = ParkingStartedNotification(
                    context = context,
                    builder = notificationBuilderFactory.createBuilder(context),
                    notificationId = notificationId,
                    signageCode = signageCode,
                    message = message
                )
                notificationHelper.notify(
                    context,
                    "PARKING_STATE",
                    parkingStartedNotification.notificationId.toInt(),
                    parkingStartedNotification.build()
                )
            }
            return true
        }
        return false
    }
}
