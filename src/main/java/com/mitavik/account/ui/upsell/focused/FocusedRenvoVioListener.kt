/*
 * Reacts to bottom-sheet events by marking the upgrade as confirmed on the membership view model
 * and then starting the membership change.
 */
package com.mitavik.account.ui.upsell.focused

import com.mitavik.account.ui.renvovio.RenvoVioBottomSheetEvents

internal class FocusedRenvoVioListener(
    private val activity: FocusedMembershipUpSellActivity
) : (RenvoVioBottomSheetEvents) -> Unit {
    override fun invoke(event: RenvoVioBottomSheetEvents) {
        // Every other bottom-sheet event is ignored without touching the view model.
        if (event !is RenvoVioBottomSheetEvents.MembershipChangeConfirmed) return
        with(activity.getMembershipViewModel()) {
            events.setValue(FocusedMembershipUpSellEvent.UpgradeConfirmed)
            changeMembership()
        }
    }
}
