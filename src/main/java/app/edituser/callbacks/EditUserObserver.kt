/*
 * Routes every value from the edit-user screen's observed sources to UI updates on the owning
 * EditUserActivity. The integer fixed at construction decides how each incoming value is cast and
 * used. Event values go through renderEvent, which maps each EditUserEvent to view-flipper pages,
 * dialogs or finishing the activity. Some branches write back into the activity's view model: the
 * display-name branch replaces connectedUser and then posts an event to viewModel.events.
 */
package app.edituser.callbacks

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.handlers.ActionInvoker
import com.mitavik.account.R
import com.mitavik.account.ui.usermanagement.edituser.DeleteUserConfirmListener
import com.mitavik.account.ui.usermanagement.edituser.EditUserActivity
import com.mitavik.account.ui.usermanagement.edituser.EditUserEvent
import com.mitavik.account.ui.usermanagement.edituser.LoadAccountConnectionsAction
import com.mitavik.core.utils.graphics.FlagUtils

/**
 * A type safe observer for different arguments:
 * - 0: [List] of connected vehicles
 * - 1: [List] of connected access media
 * - 2: [Boolean] loading state of the delete button
 * - 3: [Boolean] loading state of the save button
 * - 4: [EditUserEvent] events emitted by the ViewModel
 * - 5: [String] display name changes
 * - else: [View] back click
 */
class EditUserObserver(
    private val activity: EditUserActivity,
    private val type: Int,
) : (Any?) -> Unit {
    /**
     * Casts here are unchecked because of generic erasure: only the outer List type is checked at
     * runtime, and the element types are not.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // The value must match the type picked at construction, or the cast throws a
        // ClassCastException; for example, a Boolean sent to an observer built with 0 fails at the
        // List cast.
        when (type) {
            // Casting to List<Nothing> lets the list pass as any adapter's item list, since
            // Nothing is a subtype of every type.
            0 -> activity.editUserConnectedVehiclesAdapter.submitList(value as List<Nothing>)
            1 -> activity.editUserConnectedAccessMediaAdapter.submitList(value as List<Nothing>)
            2 -> {
                val loading = value as Boolean
                when (loading) {
                    true -> activity.binding.deleteButton.startLoading()
                    false -> activity.binding.deleteButton.setIdleState(true)
                }
                // Branches 2 and 3 both set this one overlay, so it follows whichever loading flag
                // arrived last: delete true followed by save false hides it.
                activity.binding.editUserLoadingOverlay.visibility =
                    if (loading) View.VISIBLE else View.GONE
            }
            3 -> {
                val loading = value as Boolean
                when (loading) {
                    true -> activity.binding.saveButton.startLoading()
                    false -> activity.binding.saveButton.setIdleState(true)
                }
                activity.binding.editUserLoadingOverlay.visibility =
                    if (loading) View.VISIBLE else View.GONE
            }
            4 -> renderEvent(value as EditUserEvent)
            5 -> {
                val displayName = value as String
                val viewModel = activity.viewModel
                // connectedUser is replaced by a copy, so only displayName changes and the other
                // fields carry over from the previous value.
                viewModel.connectedUser = viewModel.connectedUser.copy(displayName = displayName)
                // renderEvent has no InputError branch, so if this observer receives it, the event
                // ends in the else case.
                viewModel.events.value = EditUserEvent.InputError
            }
            else -> {
                // Any type outside 0–5 ignores the value and acts as a back press.
                activity.onBackPressed()
            }
        }
    }

    private fun renderEvent(event: EditUserEvent) {
        when (event) {
            is EditUserEvent.InitFormData -> {
                val connectedUser = event.connectedUser
                // Across this method, child 0 holds the form, child 1 the loading state and child
                // 2 the load error.
                activity.binding.viewFlipper.displayedChild = 0
                activity.binding.nameEditText.setText(connectedUser.displayName)
                activity.binding.emailEditText.setText(connectedUser.emailAddress)
                val countryMobilePrefix = event.selectedPrefix
                // The prefix gets a leading plus, so a prefix of 49 shows as "+49".
                activity.binding.countryCodeText.setText("+${countryMobilePrefix.prefix}")
                // with(FlagUtils) brings FlagUtils' setFlag into scope for the flag view.
                with(FlagUtils) { activity.binding.countryCodeFlag.setFlag(countryMobilePrefix.key) }
                activity.binding.mobileNumberEditText.setText(connectedUser.mobileNumber)
            }
            is EditUserEvent.Loading -> {
                activity.binding.viewFlipper.displayedChild = 1
                activity.binding.progressLayout.progressOverlay.visibility = View.VISIBLE
                activity.binding.saveButton.isEnabled = false
                activity.binding.content.visibility = View.GONE
            }
            is EditUserEvent.HideLoading -> activity.hideLoading()
            is EditUserEvent.LoadingError -> {
                // Each load error builds a new retry action bound to the activity and hands it to
                // the error view through ActionInvoker.
                val retryAction = LoadAccountConnectionsAction(activity)
                activity.binding.viewFlipper.displayedChild = 2
                val message = event.message
                    ?: activity.getString(R.string.account_edit_user_loading_error)
                activity.binding.errorView.showError(message, ActionInvoker(retryAction, 22))
            }
            is EditUserEvent.AccessMediaConnectedToAnotherUserError -> activity.showErrorDialog(
                activity.getString(R.string.account_edit_user_access_card_connected_elsewhere)
            )
            is EditUserEvent.AccessMediaNotApprovedError -> activity.showErrorDialog(
                activity.getString(R.string.account_edit_user_access_card_not_approved)
            )
            is EditUserEvent.TooManySelectedAccessMedia -> activity.showErrorDialog(
                activity.getString(R.string.account_edit_user_too_many_access_cards_selected)
            )
            is EditUserEvent.DeleteUser -> {
                // The delete dialog carries the user from the event, not the view model's current
                // one, to the confirm listener.
                val connectedUser = event.connectedUser
                AlertDialog.Builder(activity)
                    .setMessage(
                        activity.getString(
                            R.string.account_user_management_delete_confirm_message,
                            connectedUser.displayName
                        )
                    )
                    .setPositiveButton(
                        R.string.account_user_management_delete_confirm_button,
                        DeleteUserConfirmListener(activity, connectedUser)
                    )
                    .setNegativeButton(R.string.general_dialog_button_cancel, null)
                    .create().show()
            }
            is EditUserEvent.DeleteUserError -> {
                // A missing exception or message gives a null message, and the dialog then shows
                // only the OK button.
                val message = event.exception?.message
                AlertDialog.Builder(activity).setMessage(message)
                    .setPositiveButton(R.string.general_dialog_button_ok, null)
                    .create().show()
            }
            is EditUserEvent.CloseEditUser -> activity.finish()
            is EditUserEvent.ShowSaveErrorDialog -> {
                val message = event.message
                    ?: activity.getString(R.string.account_edit_user_save_generic_error)
                // The error dialog is shown first and the loading state is cleared afterwards.
                activity.showErrorDialog(message)
                activity.hideLoading()
            }
            else -> Unit
        }
    }
}
