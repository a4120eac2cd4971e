package com.mitavik.parking.di

import com.mitavik.core.di.CoreComponent
import com.mitavik.parking.di.modules.BookingModule
import com.mitavik.parking.di.modules.ParkingModule
import com.mitavik.parking.di.modules.RouteModule
import dagger.internal.Preconditions

class DaggerParkingComponent internal constructor() {
    class Builder {
        var bookingModule: BookingModule? = null
        var parkingModule: ParkingModule? = null
        var routeModule: RouteModule? = null
        var coreComponent: CoreComponent? = null

        /**
         * Modules left null get default instances, so only coreComponent has to be supplied.
         */
        fun build(): ParkingComponent {
            if (bookingModule == null) {
                bookingModule = BookingModule()
            }
            if (parkingModule == null) {
                parkingModule = ParkingModule()
            }
            if (routeModule == null) {
                routeModule = RouteModule()
            }
            // Throws IllegalStateException when coreComponent is null, so the !! below cannot
            // fail.
            Preconditions.checkBuilderRequirement(coreComponent, CoreComponent::class.java)
            return ParkingComponentImpl(
                bookingModule!!,
                parkingModule!!,
                routeModule!!,
                coreComponent!!,
            )
        }
    }
}
