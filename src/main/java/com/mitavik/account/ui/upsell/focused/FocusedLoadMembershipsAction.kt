/*
 * Emits the loading-memberships event on the activity's membership view model, then asks that view
 * model to load the available memberships.
 */
package com.mitavik.account.ui.upsell.focused

internal class FocusedLoadMembershipsAction(
    private val activity: FocusedMembershipUpSellActivity
) : () -> Unit {
    override fun invoke() {
        with(activity.getMembershipViewModel()) {
            events.setValue(FocusedMembershipUpSellEvent.LoadingMemberships)
            loadAvailableMemberships()
        }
    }
}
