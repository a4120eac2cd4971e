/*
 * Dialog button listener that deactivates the account using the type fixed when the listener was
 * built, not one read from the view model. It stores that type on the view model before sending,
 * so the view model holds the type of the request just made. It then logs the confirmation event
 * and dismisses the dialog.
 */
package com.mitavik.account.ui.deactivateAccount

import android.content.DialogInterface

/**
 * Deactivates the account with the given [DeactivateType] when the dialog button is clicked.
 * @param type deactivation type
 * @param fragment feedback fragment instance
 */
internal class DeactivationTypeClickListener(
    private val type: DeactivateType,
    private val fragment: DeactivateAccountFeedbackFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, id: Int) {
        val viewModel = fragment.viewModel
        when (type) {
            DeactivateType.SKIP -> {
                viewModel.deactivateType = DeactivateType.SKIP
                viewModel.sendEmptyFeedback()
                viewModel.accountAnalyticsManager.logEvent(
                    "DeactivationConfirmed"
                )
            }

            DeactivateType.FEEDBACK -> {
                viewModel.deactivateType = DeactivateType.FEEDBACK
                viewModel.sendDeactivationWithReasons(
                    viewModel.feedback,
                    viewModel.reasons
                )
                viewModel.accountAnalyticsManager.logEvent(
                    "DeactivationConfirmed"
                )
            }
        }
        // Runs for both types, after the request and the analytics event.
        dialog.dismiss()
    }
}
