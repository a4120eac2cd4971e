/*
 * Observes untyped events for an up-sell presentation and casts each one to the event type chosen
 * by kind. Kind 0 takes header events, kind 1 takes start-parking events, and any other kind takes
 * parking-info events. Several events dismiss the dialog fragment, while an attempt to start
 * parking calls the start-parking view model instead.
 */
package app.upsell

import androidx.lifecycle.Observer
import com.mitavik.parking.ui.upsell.dialog.pdp.ConfirmParkingUpSellPresentation
import com.mitavik.parking.ui.upsell.pdp.header.ConfirmParkingHeaderUpSellEvent
import com.mitavik.parking.ui.upsell.pdp.info.ParkingInfoUpSellEvent
import com.mitavik.parking.ui.upsell.pdp.start.StartParkingUpSellEvent

class ConfirmParkingUpSellEventObserver(
    private val presentation: ConfirmParkingUpSellPresentation,
    private val kind: Int
) : Observer<Any> {

    override fun onChanged(it: Any) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if an event of another type reaches an
                // observer of this kind.
                when (it as ConfirmParkingHeaderUpSellEvent) {
                    is ConfirmParkingHeaderUpSellEvent.CloseScreen -> presentation.dialogFragment.dismiss()
                }
            }
            1 -> {
                when (val event = it as StartParkingUpSellEvent) {
                    is StartParkingUpSellEvent.AttemptStartParking -> presentation.startParkingViewModel.startParking()
                    is StartParkingUpSellEvent.StartParking -> {
                        // A StartParking event dismisses the dialog only when its autoDismiss flag
                        // is set; otherwise the dialog stays open.
                        if (event.autoDismiss) {
                            presentation.dialogFragment.dismiss()
                        }
                    }
                    is StartParkingUpSellEvent.FinishStartParkingLoading -> presentation.dialogFragment.dismiss()
                    else -> {}
                }
            }
            else -> {
                when (it as ParkingInfoUpSellEvent) {
                    is ParkingInfoUpSellEvent.OpenRecommendedOffStreet -> presentation.dialogFragment.dismiss()
                    else -> {}
                }
            }
        }
    }
}
