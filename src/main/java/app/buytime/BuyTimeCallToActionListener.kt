/*
 * Routes single-argument callbacks from a buy-time fragment to the fragment's view models, with
 * the constructor's kind choosing the handler. One handler turns an optional device location into
 * a TrackedCoordinate and registers it. The others react to dialog buttons. The two payment-method
 * dialog handlers both act only when the view model's pendingFulfilment is a ConfirmBuyTimeParking
 * or ConfirmBuyTimeParkingExtension. Confirm hands that pending item back to the view model, while
 * cancel reports it as cancelled and clears it.
 */
package app.buytime

import android.content.DialogInterface
import android.location.Location
import com.mitavik.core.domain.models.location.TrackedCoordinate
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus
import com.mitavik.parking.ui.pdp.component.buytime.BuyTimeCallToActionFragment
import com.mitavik.parking.ui.pdp.component.buytime.BuyTimeCallToActionFulfilment

class BuyTimeCallToActionListener(
    private val fragment: BuyTimeCallToActionFragment,
    private val kind: Int
) : (Any?) -> Unit {
    // kind selects which of the fragment's callbacks this instance stands for
    override fun invoke(p1: Any?) {
        // Any kind other than 0, 1 or 2 falls through to the cancel handler. The cast on p1 throws
        // if the argument has the wrong type, or if it is null for kinds 1 and up.
        when (kind) {
            0 -> return onViewCreated(fragment, p1 as Location?)
            1 -> return onVehicleLprPopupCancelCallback(fragment, p1 as DialogInterface)
            2 -> return onInvalidPaymentMethodConfirmCallback(fragment, p1 as DialogInterface)
            else -> {
                return onInvalidPaymentMethodCancelCallback(fragment, p1 as DialogInterface)
            }
        }
    }

    private companion object {
        fun onViewCreated(fragment: BuyTimeCallToActionFragment, location: Location?) {
            val viewModel = fragment.viewModel
            // A null location is not dropped but registered as a null coordinate. A fix is copied
            // in the order time, latitude, longitude.
            val coordinate = if (location != null) {
                val latitude = location.latitude
                val longitude = location.longitude
                val time = location.time
                TrackedCoordinate(time, latitude, longitude)
            } else {
                null
            }
            viewModel.registerGpsCoordinate(coordinate)
        }

        fun onVehicleLprPopupCancelCallback(fragment: BuyTimeCallToActionFragment, dialog: DialogInterface) {
            fragment.pdpPrerequisiteViewModel.onVehicleLprPopupCancelled()
        }

        fun onInvalidPaymentMethodConfirmCallback(fragment: BuyTimeCallToActionFragment, dialog: DialogInterface) {
            val viewModel = fragment.viewModel
            val fulfilment = viewModel.pendingFulfilment
            // Other fulfilment types, or no pending fulfilment, are ignored, so confirming twice
            // after the pending item is cleared has no effect.
            if (fulfilment is BuyTimeCallToActionFulfilment.ConfirmBuyTimeParking ||
                fulfilment is BuyTimeCallToActionFulfilment.ConfirmBuyTimeParkingExtension
            ) {
                viewModel.confirmPendingFulfilment()
            }
        }

        fun onInvalidPaymentMethodCancelCallback(fragment: BuyTimeCallToActionFragment, dialog: DialogInterface) {
            val viewModel = fragment.viewModel
            val fulfilment = viewModel.pendingFulfilment
            val callToActionStatus: SingleLiveEvent<ParkingCallToActionStatus> = viewModel.callToActionStatus
            // Both branches emit Cancelled with the pending item's id and then set
            // pendingFulfilment to null, so a later confirm or cancel does nothing until a new
            // fulfilment is set.
            if (fulfilment is BuyTimeCallToActionFulfilment.ConfirmBuyTimeParking) {
                callToActionStatus.setValue(ParkingCallToActionStatus.Cancelled(fulfilment.id))
                viewModel.pendingFulfilment = null
            } else if (fulfilment is BuyTimeCallToActionFulfilment.ConfirmBuyTimeParkingExtension) {
                callToActionStatus.setValue(ParkingCallToActionStatus.Cancelled(fulfilment.id))
                viewModel.pendingFulfilment = null
            }
        }
    }
}
