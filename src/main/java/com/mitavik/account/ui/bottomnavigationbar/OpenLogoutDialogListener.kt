/*
 * Backs the logout confirmation dialog: accepting runs the same LogoutDialogAcceptHandler as the
 * logout intent extra; declining or cancelling does nothing.
 */
package com.mitavik.account.ui.bottomnavigationbar

import com.mitavik.core.presentation.customview.dialog.ConfirmationDialog

internal class OpenLogoutDialogListener(private val activity: AccountActivity) : ConfirmationDialog.Listener {
    override fun onPositiveClick() {
        LogoutDialogAcceptHandler(activity.accountViewModel).handleAccept()
    }

    override fun onNegativeClick() {
        // No op
    }

    override fun onCancel() {
        // No op
    }
}
