/*
 * Holds one flag for parking another vehicle, which is off by default.
 */
package com.mitavik.parking.ui.model

data class ParkAnotherCarUiModel(
    val isParkAnotherVehicleEnable: Boolean = false
)
