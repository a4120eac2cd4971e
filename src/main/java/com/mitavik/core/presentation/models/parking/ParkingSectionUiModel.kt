/*
 * Holds counts and display flags for the parking section; by default it allows adding vehicles.
 */
package com.mitavik.core.presentation.models.parking

data class ParkingSectionUiModel(
    val usableVehiclesCount: Int = 0,
    val parkingActionsCount: Int = 0,
    val isUserAllowedToAddNewVehicle: Boolean = true,
    val useAlternativeBackgroundColor: Boolean = false,
)
