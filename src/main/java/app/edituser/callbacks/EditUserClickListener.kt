package app.edituser.callbacks

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.mitavik.account.R
import com.mitavik.account.ui.usermanagement.edituser.EditUserActivity
import com.mitavik.account.ui.usermanagement.edituser.EditUserEvent

/**
 * A type safe click listener:
 * - 0: shows a dialog explaining that the field is disabled
 * - else: requests deletion of the connected user
 */
class EditUserClickListener(
    private val activity: EditUserActivity,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            // This dialog only explains; the field itself is not changed.
            0 -> {
                AlertDialog.Builder(activity)
                    .setMessage(R.string.account_edit_user_field_disabled)
                    .setPositiveButton(R.string.general_dialog_button_ok, null)
                    .create().show()
            }

            else -> {
                // The user is not deleted here. The click posts a DeleteUser event with the
                // current connected user, and the observer asks for confirmation before anything
                // is removed.
                val viewModel = activity.viewModel
                val connectedUser = viewModel.connectedUser
                val event = EditUserEvent.DeleteUser(connectedUser)
                viewModel.events.value = event
            }
        }
    }
}
