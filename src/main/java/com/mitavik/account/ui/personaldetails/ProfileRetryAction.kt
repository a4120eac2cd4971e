/*
 * Reloads the profile by calling the activity view model's loadUserInfo with null.
 */
package com.mitavik.account.ui.personaldetails

internal class ProfileRetryAction(
    private val activity: PersonalDetailsActivity
) : () -> Unit {
    override fun invoke() {
        with(activity) {
            viewModel.loadUserInfo(null)
        }
    }
}
