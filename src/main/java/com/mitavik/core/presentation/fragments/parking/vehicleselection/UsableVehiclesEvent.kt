package com.mitavik.core.presentation.fragments.parking.vehicleselection

/**
 * States of the vehicle list that the sheet offers.
 */
sealed class UsableVehiclesEvent {
    object InProgress : UsableVehiclesEvent()
    data class Success(val usableVehiclesList: List<VehicleSelectionUiModel>) : UsableVehiclesEvent()
    object Failure : UsableVehiclesEvent()
}
