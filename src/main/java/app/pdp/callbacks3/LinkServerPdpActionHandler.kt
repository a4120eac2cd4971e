/*
 * Dispatches a callback argument by caseIndex. Indexes 0 and 1 pass a call to action to the same
 * onCallToAction method, and any other index passes a status to the parking timer and then to the
 * app-rating coordinator. Each branch returns Unit so invoke always yields a value.
 */
package app.pdp.callbacks3

import com.mitavik.core.presentation.models.parking.ParkingCallToAction
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus
import com.mitavik.parking.ui.pdp.component.fragments.LinkServerPdpFragment

class LinkServerPdpActionHandler(
    val fragment: LinkServerPdpFragment,
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // The argument must be a non-null ParkingCallToAction, or the cast throws before
                // the view model is reached.
                fragment.linkServerPdpCallToActionViewModel.onCallToAction(p1 as ParkingCallToAction)
                Unit
            }

            1 -> {
                fragment.linkServerPdpCallToActionViewModel.onCallToAction(p1 as ParkingCallToAction)
                Unit
            }

            else -> {
                fragment.parkingTimerViewModel.updateCallToActionStatus(p1 as ParkingCallToActionStatus)
                // p1 is already smart-cast to ParkingCallToActionStatus by the line above. If the
                // timer update throws, the coordinator is never called.
                fragment.appRatingCoordinatorViewModel.handleCallToActionStatus(p1)
                Unit
            }
        }
    }
}
