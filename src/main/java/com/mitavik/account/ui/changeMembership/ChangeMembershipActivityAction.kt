/*
 * Wraps an activity and an integer code as a no-argument function that calls one method on the
 * activity's view model.
 */
package com.mitavik.account.ui.changeMembership

class ChangeMembershipActivityAction(
    private val activity: ChangeMembershipActivity,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        with(activity) {
            // Only 0 reaches the terms handler; every other code restarts the flow with a false
            // extra.
            when(action){
                0 -> viewModel.onTermsButtonClicked()
                else -> viewModel.start(ChangeMembershipViewModelExtra(false))
            }
        }
    }
}
