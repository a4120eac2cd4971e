/*
 * Handles the confirm button of the deactivation dialog. It dismisses the dialog first, then acts
 * on the type already stored in the view model. SKIP sends empty feedback, FEEDBACK sends the view
 * model's stored feedback and reasons, and both log the same analytics event. Any other value does
 * nothing.
 */
package com.mitavik.account.ui.deactivateAccount

import android.view.View

/**
 * Confirms the account deactivation when the dialog's confirm button is clicked.
 * @param fragment feedback fragment instance
 */
internal class DeactivateAccountConfirmClickListener(private val fragment: DeactivateAccountFeedbackFragment) :
    (View) -> Unit {
    override fun invoke(v: View) {
        // The safe call lets this run when no dialog is held, and deactivation still goes ahead.
        fragment.alertDialog?.dismiss()
        val viewModel = fragment.viewModel
        val analyticsManager = viewModel.accountAnalyticsManager
        when (viewModel.deactivateType) {
            DeactivateType.SKIP -> {
                viewModel.deactivateType = DeactivateType.SKIP
                viewModel.sendEmptyFeedback()
                analyticsManager.logEvent(
                    "DeactivationConfirmed"
                )
            }

            DeactivateType.FEEDBACK -> {
                viewModel.deactivateType = DeactivateType.FEEDBACK
                viewModel.sendDeactivationWithReasons(
                    viewModel.feedback,
                    viewModel.reasons
                )
                analyticsManager.logEvent(
                    "DeactivationConfirmed"
                )
            }

            else -> {
                // no-op
            }
        }
    }
}
