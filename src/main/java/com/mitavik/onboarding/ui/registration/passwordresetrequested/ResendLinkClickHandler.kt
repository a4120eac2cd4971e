package com.mitavik.onboarding.ui.registration.passwordresetrequested

import android.view.View

/**
 * Forwards each click on the resend-link view to the activity's view model. It holds the activity,
 * so it must not outlive it.
 */
class ResendLinkClickHandler(private val activity: PasswordResetRequestedActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // Marks the resend as in progress and launches the resend request
        activity.viewModel.onResendLinkClicked()
    }
}
