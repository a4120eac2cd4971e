package com.mitavik.parking.ui.pdp.component.buytimewithstop

import com.mitavik.core.presentation.customview.dialog.ConfirmationDialog

/**
 * Sends the answer to the stop-parking confirmation to the fragment's shared view model.
 */
class StopParkingConfirmationListener(private val fragment: BuyTimeWithStopCallToActionFragment) : ConfirmationDialog.Listener {

    override fun onPositiveClick() {
        fragment.buyTimeWithStopViewModel.apply {
            parkingAnalyticsManager.trackConfirmationStop()
            // Only a pending stop continues, re-run with the user's confirmation.
            val f = fulfilment
            if (f is BuyTimeWithStopCallToActionFulfilment.StopParking) {
                fulfilment = f.copy(confirmedByUser = true)
                processFulfilment()
            }
        }
    }

    override fun onNegativeClick() = onCancel()

    override fun onCancel() {
        fragment.buyTimeWithStopViewModel.apply {
            parkingAnalyticsManager.trackEvent("DismissConfirmationStop")
            // Clearing it makes a later positive click a no-op.
            fulfilment = null
        }
    }
}
