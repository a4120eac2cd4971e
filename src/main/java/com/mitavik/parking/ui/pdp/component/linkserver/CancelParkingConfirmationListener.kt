package com.mitavik.parking.ui.pdp.component.linkserver

import com.mitavik.core.presentation.customview.dialog.ConfirmationDialog

/**
 * Sends the answer to the cancel-parking confirmation to the fragment's shared view model.
 */
class CancelParkingConfirmationListener(
    private val fragment: LinkServerPdpCallToActionFragment
) : ConfirmationDialog.Listener {

    override fun onPositiveClick() {
        fragment.viewModel.apply {
            // Only a pending cancel continues, re-run with the user's confirmation.
            val fulfilment = pendingFulfilment
            if (fulfilment is LinkServerPdpCallToActionFulfilment.CancelParking) {
                pendingFulfilment = fulfilment.copy(isConfirmed = true)
                processFulfilment()
            }
        }
    }

    override fun onNegativeClick() = onCancel()

    override fun onCancel() {
        // Clearing it makes a later positive click a no-op.
        fragment.viewModel.pendingFulfilment = null
    }
}
