/*
 * Builds a new ParkingReminderMessageHandler on each get call from four values: ExternalSteps, the
 * notification builder factory, the notification helper and the parking-actions sync scheduler.
 * The scheduler comes from its generated factory, which the constructor casts to a typed provider,
 * so the other three providers are used as received. The module is held but never read.
 */
package com.mitavik.parking.di.modules

import com.mitavik.core.utils.notification.NotificationBuilderFactory
import com.mitavik.core.utils.notification.NotificationHelper
import com.mitavik.parking.ui.navigation.ExternalSteps
import com.mitavik.parking.ui.drarivik.reminder.ParkingReminderMessageHandler
import com.mitavik.parking.utils.workers.SyncParkingActionsScheduler
import com.mitavik.parking.utils.workers.SyncParkingActionsScheduler_Factory
import dagger.internal.Provider

class ParkingModule_ProvideParkingReminderMessageHandlerFactory(
    @JvmField val module: ParkingModule,
    @JvmField val externalStepsProvider: javax.inject.Provider<ExternalSteps>,
    @JvmField val notificationBuilderFactoryProvider: javax.inject.Provider<NotificationBuilderFactory>,
    @JvmField val notificationHelperProvider: javax.inject.Provider<NotificationHelper>,
    syncParkingActionsSchedulerFactory: SyncParkingActionsScheduler_Factory,
) : Provider<Any> {
    /**
     * This unchecked cast runs once, at construction. A factory that is not a
     * javax.inject.Provider throws ClassCastException here, but a wrong type argument would only
     * surface where the scheduler is used.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val syncParkingActionsSchedulerProvider: javax.inject.Provider<SyncParkingActionsScheduler> =
        syncParkingActionsSchedulerFactory as javax.inject.Provider<SyncParkingActionsScheduler>

    /**
     * The arguments are passed in the order ExternalSteps, builder factory, helper, scheduler,
     * which matches the handler's constructor; each get pulls new values from every provider.
     */
    override fun get(): Any =
        ParkingReminderMessageHandler(
            externalStepsProvider.get(),
            notificationBuilderFactoryProvider.get(),
            notificationHelperProvider.get(),
            syncParkingActionsSchedulerProvider.get()
        )
}
