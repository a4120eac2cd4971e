/*
 * Retry action for the membership error view; it reloads memberships by calling loadMemberships
 * with null.
 */
package com.mitavik.onboarding.ui.registration.choosemembership

class LoadMembershipsRetryAction(
    private val activity: ChooseMembershipActivity
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.loadMemberships(null)
    }
}
