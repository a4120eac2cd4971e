/*
 * Reacts to vehicle selection events for the fragment. A selection launches onVehicleSelected in
 * the view model's coroutine scope. A dismissal cancels a pending start-parking fulfilment, and
 * all other events and fulfilments are ignored.
 */
package com.mitavik.parking.ui.pdp.component.startstopmovablestop

import androidx.lifecycle.Observer
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionEvent
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus
import kotlinx.coroutines.launch

class VehicleSelectionObserver(
    private val fragment: StartStopMovableStopCallToActionFragment
) : Observer<VehicleSelectionEvent> {
    override fun onChanged(event: VehicleSelectionEvent) {
        when (event) {
            is VehicleSelectionEvent.VehicleSelected -> {
                val viewModel = fragment.startStopViewModel
                val vehicleId = event.vehicleId
                // The view model and vehicle id are taken from this event before launching, so the
                // coroutine works on these values.
                viewModel.launch {
                    onVehicleSelected(viewModel, vehicleId)
                }
            }

            is VehicleSelectionEvent.Dismiss -> {
                // Dismissal only acts while a StartParking fulfilment is pending. It publishes
                // Cancelled with that fulfilment's referenceId and clears it, so a repeated
                // dismissal does nothing.
                when (val fulfilment = fragment.startStopViewModel.fulfilment) {
                    is StartStopMovableStopCallToActionFulfilment.StartParking -> {
                        fragment.startStopViewModel.statusLiveData.value =
                            ParkingCallToActionStatus.Cancelled(fulfilment.referenceId)
                        fragment.startStopViewModel.fulfilment = null
                    }

                    else -> {}
                }
            }

            else -> {}
        }
    }
}
