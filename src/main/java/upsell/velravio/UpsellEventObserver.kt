package upsell.velravio

import androidx.lifecycle.Observer
import com.mitavik.parking.ui.upsell.dialog.velravio.VelraVioConfirmParkingUpSellPresentation
import com.mitavik.parking.ui.upsell.pdp.header.ConfirmParkingHeaderUpSellEvent
import com.mitavik.parking.ui.upsell.pdp.start.StartParkingUpSellEvent

// kind 0 handles header events, any other kind handles start parking events
class UpsellEventObserver(val presentation: VelraVioConfirmParkingUpSellPresentation, val kind: Int) :
    Observer<Any?> {
    /**
     * kind 0 expects ConfirmParkingHeaderUpSellEvent values and any other kind expects
     * StartParkingUpSellEvent values. A mismatched value makes the cast throw ClassCastException.
     */
    override fun onChanged(event: Any?) {
        when (kind) {
            0 -> {
                when (event as ConfirmParkingHeaderUpSellEvent) {
                    // Pass through the events from the header component up to our upsell events
                    is ConfirmParkingHeaderUpSellEvent.CloseScreen -> {
                        // A header close is not forwarded while ShowProgress is the current event,
                        // so it cannot overwrite the progress state while parking starts.
                        if (presentation.startParkingViewModel.events.value != StartParkingUpSellEvent.ShowProgress) {
                            presentation.startParkingViewModel.events.value =
                                StartParkingUpSellEvent.CloseConfirmationDialog
                        }
                    }
                }
            }
            else -> {
                when (event as StartParkingUpSellEvent) {
                    is StartParkingUpSellEvent.AttemptStartParking -> {
                        // Attempt to start the parking
                        presentation.startParkingViewModel.startParking()
                    }

                    is StartParkingUpSellEvent.FinishStartParkingLoading -> {
                        // Dismiss fragment when loading finishes
                        presentation.dialogFragment.dismiss()
                    }

                    // This dismisses the dialog the same way as FinishStartParkingLoading, for a
                    // close forwarded from the header or sent directly.
                    StartParkingUpSellEvent.CloseConfirmationDialog -> {
                        presentation.dialogFragment.dismiss()
                    }

                    else -> {
                        // Ignore other events
                    }
                }
            }
        }
    }
}
