/*
 * Observes up-sell events for the membership presentation, with kind choosing which event type
 * value is cast to. Most handled events dismiss the presentation's dialog fragment. The
 * start-parking attempt instead calls startParking on the presentation's view model. Each branch
 * casts value, so an event of another type throws ClassCastException.
 */
package upsell.membership

import androidx.lifecycle.Observer
import com.mitavik.parking.ui.upsell.dialog.membership.MembershipUpSellPresentation
import com.mitavik.parking.ui.upsell.membership.MembershipUpSellEvent
import com.mitavik.parking.ui.upsell.pdp.header.ConfirmParkingHeaderUpSellEvent
import com.mitavik.parking.ui.upsell.pdp.info.ParkingInfoUpSellEvent
import com.mitavik.parking.ui.upsell.pdp.start.StartParkingUpSellEvent
import com.mitavik.parking.ui.upsell.pdp.start.StartParkingUpSellViewModel
import kotlin.NoWhenBranchMatchedException

class UpSellEventObserver(
    val presentation: MembershipUpSellPresentation,
    val kind: Int,
) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (kind) {
            0 -> {
                val event = value as ConfirmParkingHeaderUpSellEvent
                // Kind 0 accepts only CloseScreen; any other header event throws
                // NoWhenBranchMatchedException. The other kinds ignore events they do not handle.
                when (event) {
                    is ConfirmParkingHeaderUpSellEvent.CloseScreen ->
                        presentation.dialogFragment.dismiss()
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                val event = value as MembershipUpSellEvent
                when (event) {
                    is MembershipUpSellEvent.GoToFocusedMembershipUpsellScreen ->
                        presentation.dialogFragment.dismiss()
                    is MembershipUpSellEvent.GoToTrialMembershipScreen ->
                        presentation.dialogFragment.dismiss()
                    else -> Unit
                }
            }
            2 -> {
                val event = value as StartParkingUpSellEvent
                // The attempt does not dismiss. Dismissal here happens only on StartParking with
                // autoDismiss set, or on FinishStartParkingLoading.
                when (event) {
                    is StartParkingUpSellEvent.AttemptStartParking ->
                        presentation.startParkingViewModel.startParking()
                    is StartParkingUpSellEvent.StartParking -> {
                        // With autoDismiss false the dialog stays open after StartParking.
                        if (event.autoDismiss) presentation.dialogFragment.dismiss()
                    }
                    is StartParkingUpSellEvent.FinishStartParkingLoading ->
                        presentation.dialogFragment.dismiss()
                    else -> Unit
                }
            }
            else -> {
                // Kind 3 and any other unmatched number land here, so every unknown kind is
                // treated as a parking info observer.
                val event = value as ParkingInfoUpSellEvent
                when (event) {
                    is ParkingInfoUpSellEvent.OpenRecommendedOffStreet ->
                        presentation.dialogFragment.dismiss()
                    else -> Unit
                }
            }
        }
    }
}
