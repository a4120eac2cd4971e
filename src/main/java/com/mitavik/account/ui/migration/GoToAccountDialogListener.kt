/*
 * A positive click writes NavigateToAccount straight into the view model's flowEvent rather than
 * calling a view model method, and negative clicks and cancel do nothing.
 */
package com.mitavik.account.ui.migration

import com.mitavik.core.presentation.customview.dialog.ConfirmationDialog

/**
 * Listener for go to account dialog
 */
class GoToAccountDialogListener(private val activity: MigrationActivity) :
    ConfirmationDialog.Listener {
    override fun onPositiveClick() {
        activity.viewModel.flowEvent.value = NavigateToAccount
    }

    override fun onNegativeClick() {
        // no-op
    }

    override fun onCancel() {
        // no-op
    }
}
