/*
 * A no-argument callback that reads the activity's view model each time it is invoked. It then
 * sets an event on the view model's events value, which shows either the terms or a loading state
 * followed by a reload.
 */
package com.mitavik.account.ui.membershipdetails

// caseIndex 0 shows the terms and conditions; any other value reloads the membership info.
class MembershipDetailsInvoker(
  private val activity: MembershipDetailsActivity,
  private val caseIndex: Int,
) : Function0<Unit> {
  override fun invoke(): Unit {
    when (caseIndex) {
      0 -> {
        val viewModel: MembershipDetailsViewModel = activity.membershipDetailsViewModel
        val url: String? = viewModel.termsUrl
        // With no cached URL, the LoadLegalInfo loading event is posted before the URL is fetched,
        // so the loading state comes ahead of any result.
        if (url == null) {
          viewModel.events.value = MembershipDetailsEvent.Loading.LoadLegalInfo
          viewModel.loadTermsUrl(true)
        } else {
          viewModel.events.value = MembershipDetailsEvent.Action.DisplayTermsAndConditions(url)
        }
      }
      else -> {
        val viewModel: MembershipDetailsViewModel = activity.membershipDetailsViewModel
        // The Content loading state is posted before loadMembershipInfo starts.
        viewModel.events.value = MembershipDetailsEvent.Loading.Content
        viewModel.loadMembershipInfo()
      }
    }
  }
}
