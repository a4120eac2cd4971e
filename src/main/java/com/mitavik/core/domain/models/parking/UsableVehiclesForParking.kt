package com.mitavik.core.domain.models.parking

import com.mitavik.core.domain.models.vehicle.Vehicle

/**
 * Vehicles eligible for parking with the selected one.
 * [selectedVehicleIndex] is the index of the selected vehicle within [vehicles].
 */
public data class UsableVehiclesForParking(
    public val vehicles: List<Vehicle>,
    public val selectedVehicleIndex: Int,
) {
    /**
     * Null when the index is out of range, for example -1 or vehicles.size.
     */
    public val selectedVehicle: Vehicle? get() = vehicles.getOrNull(selectedVehicleIndex)
}
