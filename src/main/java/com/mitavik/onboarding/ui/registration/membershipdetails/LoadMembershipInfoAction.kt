/*
 * Callback that switches the screen to content loading, then asks the view model to refetch
 * membership info.
 */
package com.mitavik.onboarding.ui.registration.membershipdetails

class LoadMembershipInfoAction(private val activity: MembershipDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.apply {
            events.value = MembershipDetailsEvent.Loading.Content
            loadMembershipInfo()
        }
    }
}
