/*
 * Acts as one of BuyTimePdpFragment's callbacks, chosen by kind, and hands the received value to
 * one of the fragment's view models. Kinds 0 and 1 both send a call-to-action, kind 2 sets the
 * tariff timestamp, and any other kind reports a call-to-action status.
 */
package app.pdp.callbacks3

import com.mitavik.core.presentation.models.parking.ParkingCallToAction
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus
import com.mitavik.parking.ui.pdp.component.fragments.BuyTimePdpFragment

// kind selects which of the fragment's callbacks this instance acts as
class BuyTimePdpCallback(val fragment: BuyTimePdpFragment, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.callToActionViewModel.onCallToAction(value as ParkingCallToAction)
            1 -> fragment.callToActionViewModel.onCallToAction(value as ParkingCallToAction)
            // The cast is to Long?, so null passes through and is stored as the timestamp.
            2 -> fragment.tariffInfoViewModel.timestampLiveData.value = value as Long?
            else -> {
                // The same status goes to the timer view model first and then to the rating
                // coordinator.
                fragment.parkingTimerViewModel.updateCallToActionStatus(value as ParkingCallToActionStatus)
                fragment.appRatingCoordinatorViewModel.handleCallToActionStatus(value as ParkingCallToActionStatus)
            }
        }
    }
}
