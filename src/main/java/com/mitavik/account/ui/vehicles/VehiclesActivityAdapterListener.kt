/*
 * Adapter callbacks for the vehicle list, each passed to VehiclesActivity's view model. A vehicle
 * action click is checked first against the migration question, then against whether the vehicle
 * has parking actions.
 */
package com.mitavik.account.ui.vehicles

import com.mitavik.core.presentation.models.parking.VehicleUiModel

class VehiclesActivityAdapterListener(private val activity: VehiclesActivity) : VehiclesAdapter.Listener {
    override fun onCloseBannerClicked() {
        activity.viewModel.closeBannerClicked()
    }

    override fun onVehicleActionClicked(model: VehicleUiModel) {
        val viewModel = activity.viewModel

        // The migration dialog takes priority; when it is shown, nothing is opened or tracked.
        if (viewModel.shouldAskAboutMigration()) {
            viewModel.sendEvent(VehiclesEvent.ShowMigrationCompletedDialog)
            return
        }

        if (!model.hasParkingActions) {
            // Only vehicles without parking actions open for editing. The current pricing value,
            // which may be null, goes with the open event, and tracking runs after the event is
            // sent.
            viewModel.sendEvent(VehiclesEvent.OpenEditVehicles(model.vehicleId, viewModel.vehiclePricing.value))
            viewModel.trackOpenEditVehicles()
        } else {
            viewModel.sendEvent(VehiclesEvent.OpenVehicleHasAlreadyActiveParkingActionErrorDialog)
        }
    }
}
