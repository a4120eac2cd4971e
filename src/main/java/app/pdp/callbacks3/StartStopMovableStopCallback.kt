/*
 * Dispatches one-argument callbacks for StartStopMovableStopPdpFragment by callbackId, casting the
 * argument to the type each id expects and forwarding it to one of the fragment's view models;
 * every branch returns Unit.
 */
package app.pdp.callbacks3

import com.mitavik.core.presentation.models.parking.ParkingCallToAction
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus
import com.mitavik.parking.ui.pdp.component.fragments.StartStopMovableStopPdpFragment
import kotlin.Unit

class StartStopMovableStopCallback(
    val fragment: StartStopMovableStopPdpFragment,
    val callbackId: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // callbackId selects which of the fragment's callbacks this instance acts as
        when (callbackId) {
            0 -> {
                p1 as ParkingCallToAction
                fragment.startStopMovableStopCallToActionViewModel.handleAction(p1)
                return Unit
            }
            1 -> {
                p1 as ParkingCallToAction
                fragment.startStopMovableStopCallToActionViewModel.handleAction(p1)
                return Unit
            }
            2 -> {
                // A null timestamp passes this cast and is set on the LiveData as is.
                p1 as Long?
                fragment.tariffInfoViewModel.timestampLiveData.setValue(p1)
                return Unit
            }
            else -> {
                // Ids other than 0 to 2 expect a status; the timer view model receives it before
                // the app-rating coordinator does.
                p1 as ParkingCallToActionStatus
                fragment.parkingTimerViewModel.updateCallToActionStatus(p1)
                fragment.appRatingCoordinatorViewModel.handleCallToActionStatus(p1)
                return Unit
            }
        }
    }
}
