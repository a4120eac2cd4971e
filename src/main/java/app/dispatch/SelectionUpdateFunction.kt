/*
 * Handles a two-argument callback for one of two fragments, chosen by kind. Kind 0 forwards a
 * selected zone to the parking timer view model's zone event, but only when the first argument is
 * true. The other kind rebuilds the account cancel reasons list with the new selected flag for the
 * given reason and stores it back on the view model.
 */
package app.dispatch

import androidx.fragment.app.Fragment
import com.mitavik.account.ui.accountcancel.reasons.AccountCancelReasonUiModel
import com.mitavik.account.ui.accountcancel.reasons.AccountCancelReasonsFragment
import com.mitavik.core.domain.models.parking.Zone
import com.mitavik.core.presentation.fragments.parking.timer.ParkingTimerFragment

/** Two-argument callback for the parking timer and account cancel reason screens; [kind] picks the behaviour. */
class SelectionUpdateFunction(private val fragment: Fragment, private val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val isAlreadySnoozed = p1 as Boolean; val selectedZone = p2 as Zone?
                val vm = (fragment as ParkingTimerFragment).parkingTimerViewModel
                // A false flag or a null zone leaves zoneEvent unchanged.
                if (isAlreadySnoozed) {
                    if (selectedZone != null) vm.zoneEvent.setValue(selectedZone)
                }
            }
            else -> {
                val selectedReason = p1 as AccountCancelReasonUiModel; val isSelected = p2 as Boolean
                val vm = (fragment as AccountCancelReasonsFragment).reasonsViewModel
                val currentList = vm.reasons.value
                // Headers are kept as they are. When an OtherReason is chosen, every OtherReason
                // row takes its text and flag. A PredefinedReason changes only when its id matches
                // the chosen one.
                val updatedList = currentList?.map { reason -> when (reason) { is AccountCancelReasonUiModel.Header -> reason; is AccountCancelReasonUiModel.OtherReason -> { if (selectedReason is AccountCancelReasonUiModel.OtherReason) AccountCancelReasonUiModel.OtherReason(isSelected, selectedReason.text) else reason }; is AccountCancelReasonUiModel.PredefinedReason -> { if (selectedReason is AccountCancelReasonUiModel.PredefinedReason && selectedReason.id == reason.id) AccountCancelReasonUiModel.PredefinedReason(isSelected, reason.id, reason.text) else reason } } }
                // If the current list is null, null is written back and nothing changes.
                vm.reasons.setValue(updatedList)
            }
        }
    }
}
