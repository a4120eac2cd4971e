/*
 * Routes vehicle-selection events into the buy-time view model. A chosen vehicle is passed on in a
 * coroutine. A dismissal cancels only a pending preparation step, and any other event is ignored.
 */
package com.mitavik.parking.ui.pdp.component.buytime

import androidx.lifecycle.Observer
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionEvent
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus
import kotlinx.coroutines.launch

class BuyTimeVehicleSelectionObserver(
    private val fragment: BuyTimeCallToActionFragment
) : Observer<VehicleSelectionEvent> {
    override fun onChanged(vehicleSelectionEvent: VehicleSelectionEvent) {
        when (vehicleSelectionEvent) {
            is VehicleSelectionEvent.VehicleSelected -> {
                val viewModel = fragment.buyTimeViewModel

                // The view model itself is the coroutine scope here, so onChanged returns without
                // waiting for the suspend call.
                viewModel.launch {
                    viewModel.onVehicleSelected(vehicleSelectionEvent.vehicleId)
                }
            }

            is VehicleSelectionEvent.Dismiss -> {
                val viewModel = fragment.buyTimeViewModel
                val fulfilment = viewModel.fulfilment

                // The Cancelled status carries the preparation step's reference id. Clearing
                // fulfilment afterwards stops a repeated dismissal from cancelling twice.
                if (fulfilment is BuyTimeCallToActionFulfilment.PrepareBuyTimeParking) {
                    viewModel.statuses.value =
                        ParkingCallToActionStatus.Cancelled(fulfilment.referenceId)
                    viewModel.fulfilment = null
                }
            }
            else -> Unit
        }
    }
}
