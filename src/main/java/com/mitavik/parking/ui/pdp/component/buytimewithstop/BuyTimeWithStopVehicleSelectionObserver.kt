/*
 * Relays vehicle-selection events to the fragment's buy-time-with-stop view model. A chosen
 * vehicle starts onVehicleSelected in a coroutine launched through that view model. A dismissal
 * only cancels a pending PrepareBuyTimeParking fulfilment, reporting Cancelled for its reference
 * id and clearing it. Null and other events are ignored.
 */
package com.mitavik.parking.ui.pdp.component.buytimewithstop

import androidx.lifecycle.Observer
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionEvent
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus
import kotlinx.coroutines.launch

class BuyTimeWithStopVehicleSelectionObserver(private val fragment: BuyTimeWithStopCallToActionFragment) : Observer<VehicleSelectionEvent?> {
    override fun onChanged(vehicleSelectionEvent: VehicleSelectionEvent?) {
        when (vehicleSelectionEvent) {
            is VehicleSelectionEvent.VehicleSelected -> {
                // The id is read before launching, so the coroutine works on this event's vehicle.
                val vehicleId = vehicleSelectionEvent.vehicleId
                fragment.buyTimeWithStopViewModel.apply { launch { onVehicleSelected(vehicleId) } }
            }
            is VehicleSelectionEvent.Dismiss -> {
                // Any other fulfilment, or none at all, is left untouched, so dismissing at other
                // times changes nothing.
                fragment.buyTimeWithStopViewModel.apply {
                    (fulfilment as? BuyTimeWithStopCallToActionFulfilment.PrepareBuyTimeParking)?.let {
                        status.value = ParkingCallToActionStatus.Cancelled(it.referenceId)
                        fulfilment = null
                    }
                }
            }
            else -> Unit
        }
    }
}
