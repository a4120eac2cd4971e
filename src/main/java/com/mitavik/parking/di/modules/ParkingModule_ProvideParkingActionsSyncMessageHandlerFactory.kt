/*
 * Builds a new ParkingActionsSyncMessageHandler on each get call from the sync scheduler and the
 * notification-received logging use case. The logging use case comes from its generated factory,
 * which the constructor casts to a typed provider, so any mismatch shows up when this object is
 * created rather than when get is called.
 */
package com.mitavik.parking.di.modules

import com.mitavik.parking.domain.usecase.audit.LogNotificationMessageReceivedUseCase
import com.mitavik.parking.domain.usecase.audit.LogNotificationMessageReceivedUseCase_Factory
import com.mitavik.parking.ui.drarivik.sync.ParkingActionsSyncMessageHandler
import com.mitavik.parking.utils.workers.SyncParkingActionsScheduler
import dagger.internal.Provider

class ParkingModule_ProvideParkingActionsSyncMessageHandlerFactory(
    @JvmField val module: ParkingModule,
    @JvmField val syncParkingActionsSchedulerProvider: javax.inject.Provider<SyncParkingActionsScheduler>,
    logNotificationMessageReceivedUseCaseFactory: LogNotificationMessageReceivedUseCase_Factory,
) : Provider<Any> {
    /**
     * This is an unchecked cast. A factory that is not a javax.inject.Provider fails here with
     * ClassCastException, while a wrong type argument would only fail later, where the value is
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val logNotificationMessageReceivedUseCaseProvider: javax.inject.Provider<LogNotificationMessageReceivedUseCase> =
        logNotificationMessageReceivedUseCaseFactory as javax.inject.Provider<LogNotificationMessageReceivedUseCase>

    /**
     * The scheduler is passed first and the logging use case second, matching the handler's
     * constructor.
     */
    override fun get(): Any =
        ParkingActionsSyncMessageHandler(
            syncParkingActionsSchedulerProvider.get(),
            logNotificationMessageReceivedUseCaseProvider.get()
        )
}
