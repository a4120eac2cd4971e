/*
 * Events the vehicle success view model emits for the activity to handle.
 */
package com.mitavik.account.ui.vehicles.success

sealed class VehicleSuccessEvent {
    object FinishScreen : VehicleSuccessEvent()
    data class ScreenLoaded(val mode: VehicleSuccessMode) : VehicleSuccessEvent()
}
