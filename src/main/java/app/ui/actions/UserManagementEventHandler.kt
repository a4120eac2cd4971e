/*
 * Reacts to user-management screen events and clicks through one invoke entry, with the mode fixed
 * at construction choosing the branch and deciding how the untyped value is cast. In event
 * handling it drives the activity's binding and adapter, starts the invite and edit screens with
 * their extras, asks for contacts permission, opens the contact picker and shows dialogs and
 * toasts. The invite-options event opens a bottom sheet whose chosen row index goes to a mode-2
 * instance of this class. That instance writes a follow-up event into the view model's events, so
 * this class both consumes and feeds that event stream.
 */
package app.ui.actions

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.ContactsContract
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.ui.callback.DialogButtonListener
import app.ui.retry.RetryCallback
import com.mitavik.account.R
import com.mitavik.account.ui.usermanagement.edituser.EditUserActivity
import com.mitavik.account.ui.usermanagement.inviteuser.InviteUserActivity
import com.mitavik.account.ui.usermanagement.users.LoadUsersAction
import com.mitavik.account.ui.usermanagement.users.UserManagementActivity
import com.mitavik.account.ui.usermanagement.users.UserManagementDialogOptionTypes
import com.mitavik.account.ui.usermanagement.users.UserManagementEvent
import com.mitavik.core.domain.models.account.ConnectedUser
import com.mitavik.core.domain.models.account.InvitationStatus
import com.mitavik.core.domain.models.account.MobileNumber
import com.mitavik.core.domain.models.validation.UserContactData
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.customview.bottomsheet.showBottomSheet
import com.mitavik.core.utils.DialogUtils
import com.mitavik.core.utils.requestPermissions

// Mode 0 handles screen events, mode 1 handles the back navigation click, any other mode an invite option selection.
class UserManagementEventHandler(
    val activity: UserManagementActivity,
    val mode: Int
) : Function1<Any?, Unit> {
    /**
     * The value must match the mode: a UserManagementEvent for mode 0, a View for mode 1 and an
     * Int index otherwise. A mismatch fails at the cast with ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val event = value as UserManagementEvent
                when (event) {
                    is UserManagementEvent.LoadingUsers ->
                        with(activity.binding) {
                            // Child 0 is shown while loading, and the add button stays hidden
                            // until a UsersLoaded event decides its visibility.
                            viewFlipper.displayedChild = 0
                            addUserButton.visibility = View.GONE
                        }

                    is UserManagementEvent.UsersLoaded -> {
                        // The list reaches the adapter before the flipper switches, so the child
                        // that is then shown already has its rows.
                        activity.adapter.submitList(event.users)
                        // The comparison with true treats a null list as not empty. An empty list
                        // gives child 2, while a null list or one with rows gives child 1.
                        activity.binding.viewFlipper.displayedChild =
                            when (event.users?.isEmpty() == true) {
                                true -> 2
                                false -> 1
                            }
                        // The add button is visible only while migrationPending is true.
                        activity.binding.addUserButton.visibility =
                            if (event.migrationPending) View.VISIBLE else View.GONE
                    }

                    is UserManagementEvent.OpenInviteUserOptionsDialog -> {
                        // Each option becomes a label and icon pair, in the order of
                        // event.options. Both options use the same icon and differ only in their
                        // label.
                        val items =
                            event.options.map {
                                when (it) {
                                    // Any option other than these two throws here, before the
                                    // sheet is shown.
                                    UserManagementDialogOptionTypes.INVITE_FROM_CONTACTS ->
                                        Pair(
                                            activity.resources.getString(R.string.account_user_management_invite_from_contacts),
                                            R.drawable.ic_account_add_contact,
                                        )
                                    UserManagementDialogOptionTypes.INVITE_USER ->
                                        Pair(
                                            activity.resources.getString(R.string.account_user_management_invite_user),
                                            R.drawable.ic_account_add_contact,
                                        )
                                    else -> throw NullPointerException("Invalid DialogOptionTypes")
                                }
                            }
                        // ValueMapper mode 0 reads each row's icon from the pair's second value.
                        // The chosen row's index goes to a mode-2 handler, which looks it up in
                        // viewModel.dialogOptions, so that list must be in the same order as
                        // event.options.
                        showBottomSheet(
                            activity,
                            null,
                            items,
                            app.ui.functions.ValueMapper<Any, String>(4),
                            ValueMapper(0) as (Any) -> Int?,
                            UserManagementEventHandler(activity, 2),
                        )
                    }

                    is UserManagementEvent.InviteUser -> {
                        // The contact data travels under EXTRAS_INVITE_USER_DATA. When the invite
                        // comes from the options sheet, this data is null.
                        val intent = Intent(
                            activity,
                            InviteUserActivity::class.java
                        ).putExtra("EXTRAS_INVITE_USER_DATA", event.contactData)
                        activity.startActivity(intent)
                    }

                    is UserManagementEvent.ReInviteUser -> {
                        val user: ConnectedUser = event.user
                        // A re-invite rebuilds contact data from the connected user and opens the
                        // invite screen in edit mode. reInvite is true only for users in
                        // PENDING_ACTIVATION.
                        val intent =
                            Intent(
                                activity,
                                InviteUserActivity::class.java
                            ).putExtra(
                                "EXTRAS_INVITE_USER_DATA",
                                UserContactData(
                                    userId = user.userId,
                                    firstName = user.firstName,
                                    lastName = user.lastName,
                                    email = user.emailAddress,
                                    mobileNumber = MobileNumber(
                                        countryPrefix = user.mobileNumberPrefix,
                                        phoneNumberLocal = user.mobileNumberSuffix
                                    ),
                                    reInvite = user.invitationStatus == InvitationStatus.PENDING_ACTIVATION
                                )
                            ).putExtra("EXTRAS_IS_EDIT_MODE", true)
                        activity.startActivity(intent)
                    }

                    is UserManagementEvent.InviteUserNotAllowedError -> {
                        // The dialog shows the event's message with a single OK button, whose
                        // clicks go to DialogButtonListener mode 20.
                        AlertDialog.Builder(activity)
                            .setMessage(event.message)
                            .setPositiveButton(
                                R.string.general_dialog_button_ok,
                                DialogButtonListener(20)
                            )
                            .create().show()
                    }

                    is UserManagementEvent.InviteFromContacts ->
                        activity.requestPermissions(
                            permissions = listOf(Manifest.permission.READ_CONTACTS),
                            requestCode = 3
                        )

                    is UserManagementEvent.OpenContactPickerDialog -> {
                        try {
                            // Request code 3 is also used for the contacts permission request
                            // above, and the picked contact comes back to the activity with this
                            // code. If no app handles ACTION_PICK on the contacts URI, the
                            // exception is caught and a short toast is shown instead.
                            activity.startActivityForResult(
                                Intent(
                                    Intent.ACTION_PICK,
                                    ContactsContract.Contacts.CONTENT_URI
                                ),
                                3
                            )
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(activity, "Denied contacts picker", Toast.LENGTH_SHORT).show()
                        }
                    }

                    is UserManagementEvent.ShowPermissionDeniedDialog ->
                        Toast.makeText(activity, "Denied contacts permission", Toast.LENGTH_SHORT).show()

                    is UserManagementEvent.EditUser -> {
                        // The edit screen receives the ConnectedUser itself under
                        // EXTRAS_EDIT_USER_DATA. A re-invite, by contrast, first converts the user
                        // to UserContactData.
                        val intent =
                            Intent(
                                activity,
                                EditUserActivity::class.java
                            ).putExtra("EXTRAS_EDIT_USER_DATA", event.user)
                        activity.startActivity(intent)
                    }

                    is UserManagementEvent.Error -> {
                        // The retry action is bound to this activity, so tapping retry in the
                        // error view reloads the users through RetryCallback mode 27.
                        val onRetry = LoadUsersAction(activity)
                        with(activity.binding) {
                            // Child 3 is shown first, and then the error view gets the message
                            // built from the event's exception.
                            viewFlipper.displayedChild = 3
                            errorView.showError(
                                getErrorMessage(
                                    activity,
                                    event.exception,
                                    false
                                ),
                                RetryCallback(onRetry, 27)
                            )
                        }
                    }

                    // This event is not supported here and fails immediately.
                    is UserManagementEvent.UserReInviteSuccess ->
                        throw NullPointerException()

                    is UserManagementEvent.UserReInviteError ->
                        AlertDialog.Builder(activity)
                            .setMessage(null)
                            .setPositiveButton(
                                R.string.general_dialog_button_ok,
                                DialogButtonListener(20)
                            )
                            .create().show()

                    is UserManagementEvent.ShowMigrationCompletedDialog ->
                        with(DialogUtils) { activity.showMigrationErrorDialog() }
                }
            }

            // Mode 1 uses the view only for the cast and hands back navigation to the activity.
            1 -> {
                value as View
                activity.onBackPressed()
            }

            else -> {
                // The index is looked up in viewModel.dialogOptions, not in the items built for
                // the sheet.
                val index = value as Int
                val viewModel = activity.viewModel
                val events = viewModel.events
                when (viewModel.dialogOptions[index]) {
                    // Choosing to invite a user emits InviteUser with null contact data. Choosing
                    // contacts emits InviteFromContacts, which mode 0 answers with the permission
                    // request.
                    UserManagementDialogOptionTypes.INVITE_USER ->
                        events.value = UserManagementEvent.InviteUser(null)
                    UserManagementDialogOptionTypes.INVITE_FROM_CONTACTS ->
                        events.value = UserManagementEvent.InviteFromContacts
                    else -> throw NullPointerException("Invalid DialogOptionTypes")
                }
            }
        }
    }
}
