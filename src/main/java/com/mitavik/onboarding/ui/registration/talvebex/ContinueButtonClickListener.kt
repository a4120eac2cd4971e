/*
 * Forwards a click to the view model's continue handler, passing the consent list currently held
 * by the activity's group adapter.
 */
package com.mitavik.onboarding.ui.registration.talvebex

import android.view.View

class ContinueButtonClickListener(private val activity: UserConsentActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val viewModel = activity.viewModel
        val talveBex = activity.userConsentGroupAdapter.talveBex
        viewModel.onContinueButtonPressed(talveBex)
    }
}
