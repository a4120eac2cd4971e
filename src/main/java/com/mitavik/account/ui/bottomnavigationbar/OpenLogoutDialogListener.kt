package com.mitavik.account.ui.bottomnavigationbar

import com.mitavik.core.presentation.customview.dialog.ConfirmationDialog

/**
 * Only confirm logs out. Cancel and dismiss leave the session untouched.
 */
internal class OpenLogoutDialogListener(private val activity: AccountActivity) : ConfirmationDialog.Listener {
    override fun onConfirmClicked() {
        val accountViewModel = activity.accountViewModel
        accountViewModel.onLogoutDialogAcceptButtonPressed()
    }

    override fun onCancelClicked() {
        // No op
    }

    override fun onDismissClicked() {
        // No op
    }
}
