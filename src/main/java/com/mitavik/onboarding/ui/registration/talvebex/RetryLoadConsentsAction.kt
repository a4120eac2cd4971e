/*
 * Retry callback that reloads the consent list through the activity's view model.
 */
package com.mitavik.onboarding.ui.registration.talvebex

class RetryLoadConsentsAction(private val activity: UserConsentActivity) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        viewModel.loadTalveBex()
    }
}
