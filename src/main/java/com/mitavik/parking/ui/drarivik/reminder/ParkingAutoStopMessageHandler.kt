/*
 * Reacts to push messages whose category is the stopped-parking-action view category. It queues a
 * one-time activity data sync that waits for a network connection. Then, if the payload has a
 * numeric parking action id and a non-empty message, it builds a ParkingAutoStopNotification and
 * posts it through NotificationHelper under "PARKING_AUTOSTOP". The same id is the notification id
 * and the parking whose details open on tap. Messages of any other category are left untouched and
 * get false.
 */
package com.mitavik.parking.ui.drarivik.reminder

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.utils.messaging.MessageHandler
import com.mitavik.core.utils.messaging.PushMessage
import com.mitavik.core.utils.notification.NotificationBuilderFactory
import com.mitavik.core.utils.notification.NotificationHelper
import com.mitavik.parking.ui.navigation.ExternalSteps
import com.mitavik.parking.utils.workers.SyncActivityDataScheduler
import com.mitavik.parking.utils.workers.SyncActivityDataWorker

/**
 * Parking auto stop message handler
 */
class ParkingAutoStopMessageHandler(
    private val externalSteps: ExternalSteps,
    private val notificationBuilderFactory: NotificationBuilderFactory,
    private val notificationHelper: NotificationHelper,
    isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val syncActivityDataScheduler: SyncActivityDataScheduler
): MessageHandler {

    override fun handle(
        context: Context,
        pushMessage: PushMessage
    ): Boolean {
        val category = pushMessage.getDataValue("category")
        if ("ACTION_CATEGORY_VIEW_STOPPED_PARKING_ACTION".equals(
                category,
                ignoreCase = true
            )) {
            // The sync is queued before the payload is checked, so it runs even when no
            // notification is shown. Each matching message enqueues a separate request, since no
            // unique work name is given.
            syncActivityDataScheduler.workManager.enqueue(
                OneTimeWorkRequestBuilder<SyncActivityDataWorker>()
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    )
                    .build()
            )
            val parkingActionId = pushMessage.getDataValue("parkingactionid")
            // A non-numeric id makes toLong throw NumberFormatException, which escapes handle
            // after the sync has already been queued.
            val notificationId = parkingActionId?.toLong()
            val message = pushMessage.getDataValue("msg")
            if (notificationId != null && message != null && message.isNotEmpty()) {
                val parkingAutoStopNotification = ParkingAutoStopNotification(
                    context = context,
                    builder = notificationBuilderFactory.createBuilder(context),
                    notificationId = notificationId,
                    message = message,
                    externalSteps = externalSteps
                )
                notificationHelper.notify(
                    context,
                    "PARKING_AUTOSTOP",
                    parkingAutoStopNotification.notificationId.toInt(),
                    parkingAutoStopNotification.build()
                )
            }
            // True is returned for every matching category, even when the notification was
            // skipped.
            return true
        }
        return false
    }
}
