/*
 * Defines the closed set of events that the user-management view model posts to its screen, so a
 * `when` over them can cover every case. The objects carry no data and are single shared
 * instances. The classes carry what the screen needs, such as the loaded users, a failure cause, a
 * not-allowed message or the contact to invite.
 */
package com.mitavik.account.ui.usermanagement.users

import com.mitavik.core.domain.models.account.ConnectedUser
import com.mitavik.core.domain.models.validation.UserContactData

internal sealed class UserManagementEvent {
    /**
     * The exception defaults to null, so whoever handles this event must cope with an error that
     * has no cause.
     */
    class Error(val exception: Exception? = null) : UserManagementEvent()
    object LoadingUsers : UserManagementEvent()
    object ShowPermissionDeniedDialog : UserManagementEvent()
    object ShowMigrationCompletedDialog : UserManagementEvent()
    /**
     * Unlike the objects, these two classes hold no data but are still classes, so each instance
     * is distinct and equality is by identity.
     */
    class UserReInviteError : UserManagementEvent()
    class UserReInviteSuccess : UserManagementEvent()
    object OpenContactPickerDialog : UserManagementEvent()
    object InviteFromContacts : UserManagementEvent()
    class InviteUser(val contactData: UserContactData? = null) : UserManagementEvent()
    class InviteUserNotAllowedError(val message: String? = null) : UserManagementEvent()
    class ReInviteUser(val user: ConnectedUser) : UserManagementEvent()
    class EditUser(val user: ConnectedUser) : UserManagementEvent()
    /**
     * migrationPending is the inverse of "hard or completed", as computed in the view model.
     */
    class UsersLoaded(
        val users: List<ConnectedUserItemUIModel>,
        val migrationPending: Boolean
    ) : UserManagementEvent()

    class OpenInviteUserOptionsDialog(val options: ArrayList<UserManagementDialogOptionTypes>) :
        UserManagementEvent()
}
