/*
 * Creates a new ParkingNavigation on each get call by wrapping the value from the ExternalSteps
 * provider, and returns it typed as Any.
 */
package com.mitavik.parking.di.modules

import com.mitavik.parking.ui.navigation.ExternalSteps
import com.mitavik.parking.ui.navigation.ParkingNavigation
import dagger.internal.Provider

class ParkingModule_ProvideParkingNavigationFactory(
    @JvmField val module: ParkingModule,
    @JvmField val externalStepsProvider: javax.inject.Provider<ExternalSteps>,
) : Provider<Any> {
    override fun get(): Any = ParkingNavigation(externalStepsProvider.get())
}
