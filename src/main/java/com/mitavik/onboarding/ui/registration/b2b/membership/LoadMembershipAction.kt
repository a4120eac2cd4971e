/*
 * Callable that asks the activity's view model to load the membership, passing no extras.
 */
package com.mitavik.onboarding.ui.registration.b2b.membership

class LoadMembershipAction(
    private val activity: NewRegistrationB2BMembershipActivity,
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.loadMembership(
            null,
        )
    }
}
