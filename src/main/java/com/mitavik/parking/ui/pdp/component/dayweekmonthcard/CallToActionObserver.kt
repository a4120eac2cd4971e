/*
 * Routes events from one of two observed streams into the fragment's view model. With eventSource
 * 0 each value is treated as a vehicle selection event, and with any other value as an eligibility
 * tariff event. A selection passes the chosen vehicle id or eligibility profile on to the view
 * model. A dismissal matters only while a StartParking fulfilment is pending: it then publishes a
 * Cancelled status carrying that fulfilment's reference id and clears the fulfilment.
 */
package com.mitavik.parking.ui.pdp.component.dayweekmonthcard

import androidx.lifecycle.Observer
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionEvent
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus
import com.mitavik.parking.ui.pdp.component.eligibility.EligibilityTariffSelectionEvent

/**
 * Handles vehicle selection events when [eventSource] is 0, eligibility tariff selection events otherwise.
 */
class CallToActionObserver(
    val fragment: DayWeekMonthCardCallToActionFragment,
    val eventSource: Int
) : Observer<Any> {

    /**
     * eventSource is fixed at construction, so each instance handles exactly one event family for
     * its whole life.
     */
    override fun onChanged(value: Any) {
        when (eventSource) {
            0 -> {
                // The `as` cast throws ClassCastException if the observed stream emits anything
                // other than a VehicleSelectionEvent.
                when (val event = value as VehicleSelectionEvent) {
                    is VehicleSelectionEvent.VehicleSelected -> {
                        fragment.viewModel.onVehicleSelected(event.vehicleId)
                    }
                    is VehicleSelectionEvent.Dismiss -> {
                        // A Dismiss while the fulfilment is null or a kind other than StartParking
                        // changes nothing.
                        val model = fragment.viewModel
                        (model.fulfilment as? DayWeekMonthCardCallToActionFulfilment.StartParking)?.let { fulfilmentAction ->
                            val status = ParkingCallToActionStatus.Cancelled(
                                referenceId = fulfilmentAction.referenceId
                            )
                            model.callToActionStatus.value = status
                            // Clearing the fulfilment after publishing means a second Dismiss
                            // finds null and emits no further Cancelled status.
                            model.fulfilment = null
                        }
                    }
                    else -> Unit
                }
            }
            else -> {
                // Every eventSource other than 0 lands here, not only 1.
                when (val event = value as EligibilityTariffSelectionEvent) {
                    is EligibilityTariffSelectionEvent.EligibilityTariffSelected -> {
                        fragment.viewModel.onEligibilityTariffSelected(event.eligibilityProfile)
                    }
                    is EligibilityTariffSelectionEvent.Dismiss -> {
                        val model = fragment.viewModel
                        (model.fulfilment as? DayWeekMonthCardCallToActionFulfilment.StartParking)?.let { fulfilmentAction ->
                            val status = ParkingCallToActionStatus.Cancelled(
                                referenceId = fulfilmentAction.referenceId
                            )
                            model.callToActionStatus.value = status
                            model.fulfilment = null
                        }
                    }
                }
            }
        }
    }
}
