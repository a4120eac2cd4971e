/*
 * This no-argument callback posts ChangeMembershipInProgress to the view model's events, then runs
 * onTermsButtonClicked in a coroutine launched on the view model.
 */
package com.mitavik.account.ui.welleto

import kotlinx.coroutines.launch

internal class TermsButtonClickListener(
    private val activity: WelleToOfferActivity,
): () -> Unit {

    override fun invoke() {
        val viewModel = activity.getWelleToViewModel()
        viewModel.events.setValue(WelleToOfferEvent.ChangeMembershipInProgress)
        viewModel.launch {
            viewModel.onTermsButtonClicked()
        }
    }
}
