/*
 * Handles the reservation confirmation dialog for a pending fulfilment held on the fragment's view
 * model. Confirming re-submits an OpenBarrier fulfilment with Confirmed status, while cancelling
 * or declining drops the pending fulfilment.
 */
package com.mitavik.parking.ui.pdp.component.parkbeegarage

import com.mitavik.core.domain.models.booking.ActiveReservationStatus
import com.mitavik.core.presentation.customview.dialog.ConfirmationDialog

class ReservationConfirmationListener(private val fragment: PriraRexCallToActionFragment) :
    ConfirmationDialog.Listener {

    override fun onCancel() {
        val viewModel = fragment.priraRexViewModel
        viewModel.fulfilment = null
    }

    override fun onPositiveClick() {
        val viewModel = fragment.priraRexViewModel
        val fulfilment = viewModel.fulfilment
        // If the pending fulfilment is null or another type, the click does nothing and leaves it
        // unchanged.
        if (fulfilment is PriraRexCallToActionFulfilment.OpenBarrier) {
            // The copy is stored before processFulfilment runs, so processing sees the confirmed
            // status.
            viewModel.fulfilment =
                fulfilment.copy(activeReservationStatus = ActiveReservationStatus.Confirmed)
            viewModel.processFulfilment()
        }
    }

    override fun onNegativeClick() {
        val viewModel = fragment.priraRexViewModel
        viewModel.fulfilment = null
    }
}
