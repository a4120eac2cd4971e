/*
 * Handles the submit click when adding a vehicle: it checks the plate text length, then launches
 * addVehicle on the view model or posts an error event.
 */
package com.mitavik.onboarding.ui.registration.addvehicle

import android.view.View
import kotlinx.coroutines.launch

class AddVehicleSubmitClickHandler(
    val activity: AddVehicleActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        val viewModel = activity.addVehicleViewModel
        // A registration number needs at least three characters
        if (activity.binding.vrnPlateView.getText().toString().length >= 3) {
            // This is posted before the coroutine starts, so progress shows while addVehicle runs.
            viewModel.events.value = AddVehicleEvent.InProgress
            viewModel.launch {
                viewModel.addVehicle()
            }
        } else {
            viewModel.events.value = AddVehicleEvent.ShowVrnNotValidError
        }
    }
}
