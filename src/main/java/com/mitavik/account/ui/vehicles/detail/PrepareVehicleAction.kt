/*
 * When invoked as a plain function, launches a coroutine on the activity's vehicle view model that
 * runs prepareVehicle.
 */
package com.mitavik.account.ui.vehicles.detail

import kotlinx.coroutines.launch

class PrepareVehicleAction(private val activity: VehicleActivity) : (() -> Unit) {
    override fun invoke() {
        val vehicleViewModel = activity.vehicleViewModel
        vehicleViewModel.launch {
            vehicleViewModel.prepareVehicle()
        }
    }
}
