/*
 * Builds a new GeoDeactivationServiceImpl on each get call from four values: the Context, the
 * notification builder factory, the notification helper and ExternalSteps. Two of these providers
 * arrive under different types from the others: the builder factory is re-typed by assignment, and
 * the ExternalSteps factory is converted by a cast in the constructor.
 */
package com.mitavik.parking.di.modules

import android.content.Context
import com.mitavik.core.utils.notification.NotificationBuilderFactory
import com.mitavik.core.utils.notification.NotificationHelper
import com.mitavik.parking.service.GeoDeactivationServiceImpl
import com.mitavik.parking.ui.navigation.ExternalSteps
import dagger.internal.Provider

class ParkingModule_ProvideGeoDeactivationServiceFactory(
    @JvmField val module: ParkingModule,
    @JvmField val contextProvider: javax.inject.Provider<Context>,
    notificationBuilderFactoryProvider: Provider<NotificationBuilderFactory>,
    @JvmField val notificationHelperProvider: javax.inject.Provider<NotificationHelper>,
    externalStepsFactory: ParkingModule_ProvideExternalStepsFactory,
) : Provider<Any> {
    /**
     * Stores the incoming dagger.internal.Provider under its javax.inject.Provider supertype, so
     * all four providers are read the same way.
     */
    @JvmField
    val notificationBuilderFactoryProvider: javax.inject.Provider<NotificationBuilderFactory> =
        notificationBuilderFactoryProvider

    /**
     * This cast runs once, at construction. If the factory is not a javax.inject.Provider,
     * construction throws ClassCastException, and the ExternalSteps type argument is not checked
     * at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val externalStepsProvider: javax.inject.Provider<ExternalSteps> =
        externalStepsFactory as javax.inject.Provider<ExternalSteps>

    /**
     * The arguments go in as Context, builder factory, helper, then ExternalSteps, matching the
     * service constructor's order.
     */
    override fun get(): Any =
        GeoDeactivationServiceImpl(
            contextProvider.get(),
            notificationBuilderFactoryProvider.get(),
            notificationHelperProvider.get(),
            externalStepsProvider.get()
        )
}
