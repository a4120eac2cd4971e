/*
 * Builds a ParkingStartedMessageHandler on demand for dependency injection. The four javax.inject
 * providers are held unresolved and are asked for their values only inside get(), so each
 * dependency is looked up when a handler is requested rather than when this factory is created.
 */
package com.mitavik.parking.di.modules

import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.utils.notification.NotificationBuilderFactory
import com.mitavik.core.utils.notification.NotificationHelper
import com.mitavik.parking.ui.drarivik.reminder.ParkingStartedMessageHandler
import com.mitavik.parking.utils.workers.SyncParkingActionsScheduler
import dagger.internal.Provider

class ParkingModule_ProvideParkingStartedMessageHandlerFactory(
    private val module: ParkingModule,
    private val notificationBuilderFactoryProvider: javax.inject.Provider<NotificationBuilderFactory>,
    private val notificationHelperProvider: javax.inject.Provider<NotificationHelper>,
    private val syncParkingActionsSchedulerProvider: javax.inject.Provider<SyncParkingActionsScheduler>,
    private val isFeatureEnableUseCaseProvider: javax.inject.Provider<IsFeatureEnableUseCase>,
) : Provider<Any> {
    override fun `get`(): Any {
        // Each call constructs a new handler. The arguments are positional, so their order must
        // match the handler's constructor.
        return ParkingStartedMessageHandler(
            notificationBuilderFactoryProvider.`get`(),
            notificationHelperProvider.`get`(),
            syncParkingActionsSchedulerProvider.`get`(),
            isFeatureEnableUseCaseProvider.`get`(),
        )
    }
}
