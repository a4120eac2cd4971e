/*
 * Forwards the delete confirmation to the activity's view model with the user it was built for,
 * then closes the dialog.
 */
package com.mitavik.account.ui.usermanagement.inviteuser

import android.content.DialogInterface
import com.mitavik.core.domain.models.validation.UserContactData

/**
 * Positive button listener of the delete user confirmation dialog.
 */
internal class DeleteUserConfirmClickListener(
    private val activity: InviteUserActivity,
    private val userContactData: UserContactData
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The button index in which is ignored, so any button given this listener confirms
        // deletion.
        activity.viewModel.onDeleteUserConfirm(userContactData)
        dialog.dismiss()
    }
}
