/*
 * Handles the answer to the stop-parking confirmation dialog. Confirming marks a pending
 * StopParking fulfilment as user-confirmed and processes it again. Declining or cancelling logs a
 * dismissal and clears the fulfilment.
 */
package com.mitavik.parking.ui.pdp.component.startstopmovablestop

import com.mitavik.core.presentation.customview.dialog.ConfirmationDialog

class StopParkingConfirmationListener(private val fragment: StartStopMovableStopCallToActionFragment) : ConfirmationDialog.Listener {

    override fun onNegativeClick() = onCancel()

    override fun onPositiveClick() {
        fragment.startStopViewModel.apply {
            parkingAnalyticsManager.trackConfirmationStop()

            // Only a StopParking fulfilment moves forward; the confirmation is tracked in every
            // case.
            when (val f = fulfilment) {
                is StartStopMovableStopCallToActionFulfilment.StopParking -> {
                    // Copied first so that processFulfilment sees confirmedByUser already set.
                    fulfilment = f.copy(confirmedByUser = true)
                    processFulfilment()
                }
                else -> Unit
            }
        }
    }

    override fun onCancel() {
        fragment.startStopViewModel.apply {
            parkingAnalyticsManager.trackEvent(DISMISS_CONFIRMATION_STOP)
            fulfilment = null
        }
    }

    companion object {
        internal const val DISMISS_CONFIRMATION_STOP: String = "DismissConfirmationStop"
    }
}
