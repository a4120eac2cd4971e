/*
 * Dispatches a callback argument by caseIndex across three view models of the fragment. Indexes 0
 * and 1 send a call to action to the PriraRex view model. Index 2 sends a status to the timer and
 * then to the app-rating coordinator. Index 3 and any other index send a call to action to the
 * timer. A null or mismatched argument makes the branch's cast throw.
 */
package app.pdp.callbacks3

import com.mitavik.core.presentation.models.parking.ParkingCallToAction
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus
import com.mitavik.parking.ui.pdp.component.fragments.PriraRexGaragePdpFragment

class PriraRexGaragePdpActionHandler(
    val fragment: PriraRexGaragePdpFragment,
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                fragment.priraRexCallToActionViewModel.handleAction(p1 as ParkingCallToAction)
                Unit
            }

            1 -> {
                fragment.priraRexCallToActionViewModel.handleAction(p1 as ParkingCallToAction)
                Unit
            }

            2 -> {
                fragment.parkingTimerViewModel.updateCallToActionStatus(p1 as ParkingCallToActionStatus)
                // p1 is smart-cast by the line above, and the coordinator runs only after the
                // timer update returns normally.
                fragment.appRatingCoordinatorViewModel.handleCallToActionStatus(p1)
                Unit
            }

            3 -> {
                fragment.parkingTimerViewModel.handleCallToAction(p1 as ParkingCallToAction)
                Unit
            }

            else -> {
                // Covers indexes above 3 and negative ones with the same timer handling as case 3.
                fragment.parkingTimerViewModel.handleCallToAction(p1 as ParkingCallToAction)
                Unit
            }
        }
    }
}
