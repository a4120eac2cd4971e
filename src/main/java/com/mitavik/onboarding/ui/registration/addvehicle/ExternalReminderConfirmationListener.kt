/*
 * Relays the answer from the external reminder confirmation dialog to the activity's add-vehicle
 * view model: accepting calls the accept handler, while declining and cancelling both call the
 * decline handler.
 */
package com.mitavik.onboarding.ui.registration.addvehicle

import com.mitavik.core.presentation.customview.dialog.ConfirmationDialog

class ExternalReminderConfirmationListener(
    private val activity: AddVehicleActivity
) : ConfirmationDialog.Listener {
    override fun onPositiveClick() {
        activity.addVehicleViewModel.apply {
            onExternalReminderAcceptButtonPressed()
        }
    }

    override fun onNegativeClick() {
        activity.addVehicleViewModel.apply {
            onExternalReminderDeclined()
        }
    }

    /**
     * Dismissing the dialog is treated the same as pressing the negative button.
     */
    override fun onCancel() {
        activity.addVehicleViewModel.apply {
            onExternalReminderDeclined()
        }
    }
}
