/*
 * Forwards one untyped argument to one of the fragment's view models, picked by the case index
 * fixed at construction: a call to action, a timestamp or a call-to-action status.
 */
package app.pdp.callbacks3

import com.mitavik.core.presentation.fragments.parking.timer.ParkingTimerViewModel
import com.mitavik.core.presentation.models.parking.ParkingCallToAction
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus
import com.mitavik.parking.ui.pdp.component.apprating.AppRatingCoordinatorViewModel
import com.mitavik.parking.ui.pdp.component.fragments.StartStopPdpFragment
import com.mitavik.parking.ui.pdp.component.startstop.StartStopCallToActionViewModel
import com.mitavik.parking.ui.pdp.component.tariffinfo.TariffInfoViewModel

class StartStopPdpConsumer(
    val fragment: StartStopPdpFragment,
    val caseIndex: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // A null argument passes this cast, but the not-null assertion then throws, so
                // cases 0 and 1 need a value.
                val callToAction = p1 as ParkingCallToAction?
                fragment.startStopCallToActionViewModel
                    .onCallToAction(callToAction!!)
            }
            1 -> {
                val callToAction = p1 as ParkingCallToAction?
                fragment.startStopCallToActionViewModel
                    .onCallToAction(callToAction!!)
            }
            2 -> {
                // A null timestamp is passed through unchanged, and setValue must be called on the
                // main thread.
                val timestamp = p1 as Long?
                fragment.tariffInfoViewModel.timestampLiveData.setValue(
                    timestamp
                )
            }
            else -> {
                val status = p1 as ParkingCallToActionStatus?
                fragment.parkingTimerViewModel
                    .updateCallToActionStatus(status!!)
                // The timer gets the status before the rating coordinator does, and the status is
                // already known to be non-null here.
                fragment.appRatingCoordinatorViewModel
                    .handleCallToActionStatus(status)
            }
        }
    }
}
