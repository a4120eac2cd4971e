/*
 * Picks one of three view-model operations by the integer code fixed at construction, and runs it
 * each time the instance is invoked as a no-argument function.
 */
package com.mitavik.account.ui.upsell.trialfullpage

// 0: show the terms (loading the url first if needed), 1: reload memberships, otherwise: confirm the upgrade
internal class TrialFullPageUpSellAction(
    private val activity: TrialFullPageUpSellActivity,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.getViewModel()
        when (action) {
            0 -> {
                val link = viewModel.termsUrl
                // With no cached url, only the fetch is requested and this call emits no terms
                // event, so displaying the terms needs a later invocation after termsUrl is set.
                if (link == null) {
                    viewModel.loadTermsUrl()
                } else {
                    viewModel.events.setValue(
                        TrialFullPageUpSellEvent.DisplayTermsAndConditions(link)
                    )
                }
            }

            1 -> {
                viewModel.events.setValue(TrialFullPageUpSellEvent.LoadingMemberships)
                viewModel.loadAvailableMembership()
            }

            else -> {
                viewModel.events.setValue(TrialFullPageUpSellEvent.UpgradeConfirmed)
                viewModel.changeMembership()
            }
        }
    }
}
