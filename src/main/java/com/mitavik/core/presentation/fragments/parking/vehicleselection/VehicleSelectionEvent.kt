/*
 * The sheet's outcomes: dismissal, a vehicle chosen by id, or a request to add one.
 */
package com.mitavik.core.presentation.fragments.parking.vehicleselection

sealed class VehicleSelectionEvent {
    object Dismiss : VehicleSelectionEvent()
    data class VehicleSelected(val vehicleId: Long) : VehicleSelectionEvent()
    object AddVehicleSelected : VehicleSelectionEvent()
}
