/*
 * Handles the answers to the delete-vehicle dialog: a cancel is logged as an analytics event,
 * while a confirm shows the save loading state and asks the view model to delete.
 */
package com.mitavik.account.ui.vehicles.detail

import com.mitavik.core.presentation.customview.dialog.ConfirmationDialog

class DeleteConfirmationListener(private val activity: VehicleActivity) : ConfirmationDialog.Listener {
    override fun onNegativeClick() {
        activity.vehicleViewModel.accountAnalyticsManager.trackEvent("CancelledRemoveVehicle")
    }

    override fun onPositiveClick() {
        activity.apply {
            vehicleViewModel.apply {
                events.value = VehicleEvent.SaveVehicleLoading
                deleteVehicle()
            }
        }
    }

    /**
     * Dismissing the dialog counts as a cancel, so it is tracked too.
     */
    override fun onCancel() {
        onNegativeClick()
    }
}
