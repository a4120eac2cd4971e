/*
 * Sends dialog button presses and location updates to the fragment's view models, by the kind
 * fixed at construction. Kinds 0 and 1 read the buy-time view model's pending fulfilment: kind 0
 * processes it, and kind 1 publishes a cancelled status and clears it. Kind 2 asks the
 * prerequisite view model to check payment methods. Any other kind turns a possibly null location
 * into a tracked coordinate.
 */
package app.buytime.observers

import android.content.DialogInterface
import android.location.Location
import com.mitavik.core.domain.models.location.TrackedCoordinate
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus
import com.mitavik.parking.ui.pdp.component.buytimewithstop.BuyTimeWithStopCallToActionFragment
import com.mitavik.parking.ui.pdp.component.buytimewithstop.BuyTimeWithStopCallToActionFulfilment
import com.mitavik.parking.ui.pdp.component.prerequisite.PdpPrerequisiteViewModel

// Dialog button and location callbacks of the fragment, selected by kind.
class BuyTimeWithStopListener(
    private val fragment: BuyTimeWithStopCallToActionFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val dialog = p1 as DialogInterface
                val buyTimeWithStopViewModel = fragment.buyTimeWithStopViewModel
                val fulfilment = buyTimeWithStopViewModel.fulfilment
                // Only the two confirmation fulfilments are processed; a null fulfilment or any
                // other type returns without calling the view model.
                if (fulfilment !is BuyTimeWithStopCallToActionFulfilment.ConfirmBuyTimeParking && fulfilment !is BuyTimeWithStopCallToActionFulfilment.ConfirmBuyTimeParkingExtension) {
                    return
                }
                buyTimeWithStopViewModel.processFulfilment()
            }
            1 -> {
                val dialog = p1 as DialogInterface
                val buyTimeWithStopViewModel = fragment.buyTimeWithStopViewModel
                val fulfilment = buyTimeWithStopViewModel.fulfilment
                if (fulfilment is BuyTimeWithStopCallToActionFulfilment.ConfirmBuyTimeParking) {
                    // Publishes a cancelled status carrying the fulfilment's reference id. It then
                    // clears the fulfilment, so a later kind 0 press finds null and returns early.
                    buyTimeWithStopViewModel.status.setValue(
                        ParkingCallToActionStatus.Cancelled(
                            fulfilment.referenceId
                        )
                    )
                    buyTimeWithStopViewModel.fulfilment = null
                } else if (fulfilment is BuyTimeWithStopCallToActionFulfilment.ConfirmBuyTimeParkingExtension) {
                    buyTimeWithStopViewModel.status.setValue(
                        ParkingCallToActionStatus.Cancelled(
                            fulfilment.referenceId
                        )
                    )
                    buyTimeWithStopViewModel.fulfilment = null
                }
            }
            2 -> {
                val dialog = p1 as DialogInterface
                (fragment.pdpPrerequisiteViewModel as PdpPrerequisiteViewModel).checkPaymentMethods()
            }
            else -> {
                val location = p1 as Location?
                val buyTimeWithStopViewModel = fragment.buyTimeWithStopViewModel
                // A null location is passed on as a null coordinate instead of being dropped;
                // otherwise the fix time, latitude and longitude are copied in that order.
                buyTimeWithStopViewModel.updateLocation(
                    if (location != null) {
                        TrackedCoordinate(
                            location.time,
                            location.latitude,
                            location.longitude
                        )
                    } else null
                )
            }
        }
    }
}
