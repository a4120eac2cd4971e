/*
 * Routes one argument to one of two fragment view models, chosen by the caseIndex fixed at
 * construction. Each branch returns Unit so the `when` still yields a value.
 */
package app.pdp.callbacks3

import com.mitavik.core.presentation.models.parking.ParkingCallToAction
import com.mitavik.parking.ui.pdp.component.fragments.GaragePdpFragment

class GaragePdpValueHandler(
    val fragment: GaragePdpFragment,
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // A null Long becomes -1L, so 42L stores 42 and null stores -1. A non-Long
                // argument makes the cast throw.
                fragment.dradeNorModeViewModel.parkingActionId = (p1 as Long?) ?: -1L
                Unit
            }

            else -> {
                // Every caseIndex other than 0 lands here. A null or non-ParkingCallToAction
                // argument makes the cast throw.
                fragment.parkingTimerViewModel.handleCallToAction(p1 as ParkingCallToAction)
                Unit
            }
        }
    }
}
