/*
 * Acts as one of DayWeekMonthCardPdpFragment's callbacks, with kind choosing which one. Kinds 0
 * and 1 both pass a call-to-action to the card's call-to-action view model, and every other kind
 * passes a call-to-action status to the timer and rating view models. No branch handles a
 * timestamp.
 */
package app.pdp.callbacks3

import com.mitavik.core.presentation.models.parking.ParkingCallToAction
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus
import com.mitavik.parking.ui.pdp.component.fragments.DayWeekMonthCardPdpFragment

// kind selects which of the fragment's callbacks this instance acts as
class DayWeekMonthCardPdpCallback(val fragment: DayWeekMonthCardPdpFragment, val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.dayWeekMonthCardCallToActionViewModel.handleCallToAction(value as ParkingCallToAction)
            1 -> fragment.dayWeekMonthCardCallToActionViewModel.handleCallToAction(value as ParkingCallToAction)
            else -> {
                // The status cast runs twice on the same value, and the timer view model is
                // updated before the rating coordinator.
                fragment.parkingTimerViewModel.updateCallToActionStatus(value as ParkingCallToActionStatus)
                fragment.appRatingCoordinatorViewModel.handleCallToActionStatus(value as ParkingCallToActionStatus)
            }
        }
    }
}
