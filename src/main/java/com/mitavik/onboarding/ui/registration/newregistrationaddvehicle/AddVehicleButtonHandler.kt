package com.mitavik.onboarding.ui.registration.newregistrationaddvehicle

import android.view.View
import kotlinx.coroutines.launch

/**
 * Validates the entered VRN and starts adding the vehicle
 * @param activity - screen hosting the add vehicle form
 */
class AddVehicleButtonHandler(
    val activity: NewRegistrationAddVehicleActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        val viewModel = activity.viewModel
        // Plates need at least 3 characters: "AB" is rejected, "AB1" proceeds.
        if (activity.binding.vrnPlateView.text.toString().length >= 3) {
            // Posted before launching, so loading shows first.
            viewModel.events.value = NewRegistrationAddVehicleEvent.InProgress
            viewModel.addVehicle()
        } else viewModel.events.value = NewRegistrationAddVehicleEvent.ShowVrnNotValidError
    }
}
