/*
 * Invoking it starts a vehicle sync through the fragment's view model.
 */
package com.mitavik.core.presentation.fragments.parking.vehicleselection

class SyncVehiclesAction(
    private val fragment: VehicleSelectionBottomSheetDialogFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.syncVehicles()
    }
}
