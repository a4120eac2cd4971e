/*
 * Only a confirmed membership change from the bottom sheet emits UpgradeConfirmed on the trial
 * screen's view model and then starts the change.
 */
package com.mitavik.account.ui.upsell.trialfullpage

import com.mitavik.account.ui.renvovio.RenvoVioBottomSheetEvents

internal class TrialFullPageRenvoVioListener(
    private val activity: TrialFullPageUpSellActivity
) : (RenvoVioBottomSheetEvents) -> Unit {
    override fun invoke(event: RenvoVioBottomSheetEvents) {
        if (event !is RenvoVioBottomSheetEvents.MembershipChangeConfirmed) return
        with(activity.getViewModel()) {
            events.setValue(TrialFullPageUpSellEvent.UpgradeConfirmed)
            changeMembership()
        }
    }
}
