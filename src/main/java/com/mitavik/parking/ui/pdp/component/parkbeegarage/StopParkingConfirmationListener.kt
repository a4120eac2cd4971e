/*
 * Handles the stop-parking confirmation dialog for the view model's pending fulfilment. Confirming
 * marks an ExitGarage fulfilment as user-confirmed and processes it. Cancel and negative click
 * both log the same dismissal event and discard the pending fulfilment.
 */
package com.mitavik.parking.ui.pdp.component.parkbeegarage

import com.mitavik.core.presentation.customview.dialog.ConfirmationDialog

class StopParkingConfirmationListener(private val fragment: PriraRexCallToActionFragment) : ConfirmationDialog.Listener {

    override fun onCancel() {
        val viewModel = fragment.priraRexViewModel
        viewModel.parkingAnalyticsManager.trackEvent("DismissConfirmationStop")
        viewModel.fulfilment = null
    }

    override fun onPositiveClick() {
        val viewModel = fragment.priraRexViewModel
        // The confirmation is tracked before the type check, so it is logged even when no
        // ExitGarage fulfilment is pending.
        viewModel.parkingAnalyticsManager.trackConfirmationStop()
        val fulfilment = viewModel.fulfilment
        if (fulfilment is PriraRexCallToActionFulfilment.ExitGarage) {
            // confirmedByUser is set on a copy stored back before processing, so processFulfilment
            // reads the flag as true.
            viewModel.fulfilment = fulfilment.copy(confirmedByUser = true)
            viewModel.processFulfilment()
        }
    }

    override fun onNegativeClick() {
        val viewModel = fragment.priraRexViewModel
        viewModel.parkingAnalyticsManager.trackEvent("DismissConfirmationStop")
        viewModel.fulfilment = null
    }
}
