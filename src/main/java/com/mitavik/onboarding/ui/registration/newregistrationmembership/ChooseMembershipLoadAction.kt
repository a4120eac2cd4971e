package com.mitavik.onboarding.ui.registration.newregistrationmembership

/**
 * Loads the memberships that are available for the new registration.
 */
class ChooseMembershipLoadAction(
    private val activity: NewRegistrationChooseMembershipActivity
) : () -> Unit {
    /**
     * Each call asks the view model to load the memberships again, so this can be passed anywhere
     * a plain () -> Unit callback is expected.
     */
    override fun invoke() {
        activity.viewModel.initialize(null)
    }
}
