/*
 * Turns the answer to the external reminders dialog into the flag passed to the view model's save
 * step, so the vehicle is saved either way.
 */
package com.mitavik.account.ui.vehicles.detail

import com.mitavik.core.presentation.customview.dialog.ConfirmationDialog

class ExternalReminderConfirmationListener(private val activity: VehicleActivity) : ConfirmationDialog.Listener {
    override fun onNegativeClick() {
        activity.vehicleViewModel.decideWhichMethodUseToSaveVehicle(externalRemindersEnabled = false)
    }

    override fun onPositiveClick() {
        activity.apply {
            vehicleViewModel.apply {
                decideWhichMethodUseToSaveVehicle(externalRemindersEnabled = true)
            }
        }
    }

    /**
     * Dismissing the dialog saves with reminders off.
     */
    override fun onCancel() {
        onNegativeClick()
    }
}
