/*
 * Supplies ParkingStoppedMessageHandler instances through get(). It stores providers for
 * navigation steps, notification building and display, and sync scheduling, and resolves all four
 * only when get() runs.
 */
package com.mitavik.parking.di.modules

import com.mitavik.core.utils.notification.NotificationBuilderFactory
import com.mitavik.core.utils.notification.NotificationHelper
import com.mitavik.parking.ui.navigation.ExternalSteps
import com.mitavik.parking.ui.drarivik.reminder.ParkingStoppedMessageHandler
import com.mitavik.parking.utils.workers.SyncParkingActionsScheduler
import dagger.internal.Provider

class ParkingModule_ProvideParkingStoppedMessageHandlerFactory(
    private val module: ParkingModule,
    private val externalStepsProvider: javax.inject.Provider<ExternalSteps>,
    private val notificationBuilderFactoryProvider: javax.inject.Provider<NotificationBuilderFactory>,
    private val notificationHelperProvider: javax.inject.Provider<NotificationHelper>,
    private val syncParkingActionsSchedulerProvider: javax.inject.Provider<SyncParkingActionsScheduler>,
) : Provider<Any> {
    override fun `get`(): Any {
        // A new handler is created on every call. The external steps go first, ahead of the
        // notification and scheduler dependencies, matching the constructor's parameter order.
        return ParkingStoppedMessageHandler(
            externalStepsProvider.`get`(),
            notificationBuilderFactoryProvider.`get`(),
            notificationHelperProvider.`get`(),
            syncParkingActionsSchedulerProvider.`get`(),
        )
    }
}
