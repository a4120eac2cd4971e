package com.mitavik.core.presentation.fragments.parking.vehicleselection

/**
 * States of retrieving the vehicles.
 */
sealed class RetrieveVehiclesEvent {
    object InProgress : RetrieveVehiclesEvent()
    object Success : RetrieveVehiclesEvent()
    /**
     * The sync found no vehicle.
     */
    object Empty : RetrieveVehiclesEvent()
    /**
     * error defaults to null, so a failure may carry no exception.
     */
    data class Failed(val error: Exception? = null) : RetrieveVehiclesEvent()
}
