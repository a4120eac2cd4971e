/*
 * Confirms closing the migration flow: a positive click calls the view model's handleClose with
 * null, and negative clicks and cancel do nothing.
 */
package com.mitavik.account.ui.migration

import com.mitavik.core.presentation.customview.dialog.ConfirmationDialog

/**
 * Listener for close dialog
 */
class CloseDialogListener(private val activity: MigrationActivity) : ConfirmationDialog.Listener {

    override fun onPositiveClick() {
        activity.viewModel.handleClose(null)
    }

    override fun onNegativeClick() {
        // no-op
    }

    override fun onCancel() {
        // no-op
    }
}
