/*
 * Forwards a callback argument to a fragment view model picked by caseIndex. Indexes 0 and 1 send
 * a call to action to the same onCallToAction method, and every other index sends a status to the
 * parking timer. Each branch returns Unit.
 */
package app.pdp.callbacks3

import com.mitavik.core.presentation.models.parking.ParkingCallToAction
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus
import com.mitavik.parking.ui.pdp.component.fragments.OffStreetCombinedPdpFragment

class OffStreetCombinedPdpActionHandler(
    val fragment: OffStreetCombinedPdpFragment,
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                fragment.linkServerPdpCallToActionViewModel.onCallToAction(p1 as ParkingCallToAction)
                Unit
            }

            1 -> {
                fragment.linkServerPdpCallToActionViewModel.onCallToAction(p1 as ParkingCallToAction)
                Unit
            }

            else -> {
                // Unlike the link-server handler, this status goes only to the timer view model. A
                // null or non-status argument makes the cast throw.
                fragment.parkingTimerViewModel.updateCallToActionStatus(p1 as ParkingCallToActionStatus)
                Unit
            }
        }
    }
}
