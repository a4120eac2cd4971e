/*
 * Routes vehicle-selection events to the fragment's start/stop view model. A chosen vehicle id is
 * forwarded, and a dismissal cancels any pending start request.
 */
package com.mitavik.parking.ui.pdp.component.startstop

import androidx.lifecycle.Observer
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionEvent
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus

internal class VehicleSelectionObserver(
    private val fragment: StartStopCallToActionFragment
): Observer<VehicleSelectionEvent> {
    override fun onChanged(it: VehicleSelectionEvent) {
        when (it) {
            is VehicleSelectionEvent.VehicleSelected -> {
                fragment.startStopViewModel.onVehicleSelected(it.vehicleId)
            }
            is VehicleSelectionEvent.Dismiss -> {
                // Only a pending StartParking is cancelled. A StopParking fulfilment or a null one
                // leaves the view model untouched, and any other event kind is ignored.
                fragment.startStopViewModel.fulfilment?.let { fulfilment ->
                    if (fulfilment is StartStopCallToActionFulfilment.StartParking) {
                        val callToActionStatus = ParkingCallToActionStatus.Cancelled(
                            fulfilment.referenceId
                        )
                        // The Cancelled status carries the referenceId read from the fulfilment
                        // before it is cleared.
                        fragment.startStopViewModel.callToActionStatus.value =
                            callToActionStatus
                        // Clearing the fulfilment makes a repeated dismissal find null, so no
                        // second Cancelled status is emitted.
                        fragment.startStopViewModel.fulfilment = null
                    }
                }
            }
            else -> Unit
        }
    }

}
