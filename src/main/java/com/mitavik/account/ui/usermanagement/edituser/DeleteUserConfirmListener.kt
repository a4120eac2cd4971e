/*
 * Dialog click handler that passes the given connected user to the view model's delete
 * confirmation, then closes the dialog.
 */
package com.mitavik.account.ui.usermanagement.edituser

import android.content.DialogInterface
import com.mitavik.core.domain.models.account.ConnectedUser

/**
 * Confirms deleting the user and dismisses the dialog
 */
class DeleteUserConfirmListener(private val activity: EditUserActivity, private val connectedUser: ConnectedUser) :
    DialogInterface.OnClickListener {
    /**
     * The button index i is ignored, so any button using this listener confirms.
     */
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        activity.viewModel.onDeleteUserConfirm(connectedUser)
        dialogInterface.dismiss()
    }
}
