/*
 * Which vehicles the list offers: those usable for a signage code, or all of them.
 */
package com.mitavik.core.presentation.fragments.parking.vehicleselection

sealed class VehicleSelectionMode {
    data class UsableVehiclesForStartParking(val signageCode: String) : VehicleSelectionMode()
    object AllVehicles : VehicleSelectionMode()
}
