/*
 * Turns a row click into a user-management event. The clicked position looks up
 * viewModel.connectedUsers, so that list must be in the same order as the adapter's rows.
 */
package com.mitavik.account.ui.usermanagement.users

import com.mitavik.core.domain.models.account.InvitationStatus

class UserManagementActivityAdapterListener(
    private val activity: UserManagementActivity
) : UserManagementAdapter.Listener {
    override fun onItemClick(position: Int) {
        activity.viewModel.let { viewModel: UserManagementViewModel ->
            if (viewModel.isMigrationCompletedUseCase.isMigrationCompleted()) {
                viewModel.events.value = UserManagementEvent.ShowMigrationCompletedDialog
            } else {
                // An out-of-range position, such as RecyclerView.NO_POSITION (-1), finds no user
                // and does nothing.
                viewModel.connectedUsers.getOrNull(position)?.let { connectedUser ->
                    if (connectedUser.invitationStatus != InvitationStatus.PENDING_ACTIVATION) {
                        viewModel.events.value = UserManagementEvent.EditUser(connectedUser)
                    } else {
                        viewModel.events.value = UserManagementEvent.ReInviteUser(connectedUser)
                    }
                }
            }
        }

    }
}
