/*
 * Sorts default vehicles first by comparing the two default flags in swapped order; each argument
 * must be a VehicleWithParkingAction.
 */
package com.mitavik.account.ui.vehicles

import com.mitavik.core.domain.models.vehicle.VehicleWithParkingAction

class DefaultVehicleComparator<T> : Comparator<T?> {

    override fun compare(vehicleWrapper1: T?, vehicleWrapper2: T?): Int = compareValues(
        (vehicleWrapper2 as VehicleWithParkingAction).vehicle?.default == true,
        (vehicleWrapper1 as VehicleWithParkingAction).vehicle?.default == true,
    )
}
