/*
 * Turns the active account and the connected-users use case into UserManagementEvent values posted
 * on one events stream. A click on add user checks the account's create permission before it
 * offers the invite options. Loading users first posts LoadingUsers, then fetches on the IO
 * dispatcher. Each user is then mapped to a list item with a status label, and the result is
 * posted together with the migration flag. The raw domain list is kept in connectedUsers alongside
 * the posted UI models.
 */
package com.mitavik.account.ui.usermanagement.users

import com.mitavik.account.R
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.ConnectedUser
import com.mitavik.core.domain.models.account.InvitationStatus
import com.mitavik.core.domain.usecases.account.GetActiveAccountUseCase
import com.mitavik.core.domain.usecases.account.GetConnectedUsersUseCase
import com.mitavik.core.domain.usecases.migration.IsMigrationCompletedUseCase
import com.mitavik.core.domain.usecases.migration.IsMigrationHardOrCompletedUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.utils.LabelText
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class UserManagementViewModel constructor(
    private val coroutineContextProvider: CoroutineContextProvider,
    private val getConnectedUsersUseCase: GetConnectedUsersUseCase,
    val getActiveAccountUseCase: GetActiveAccountUseCase,
    private val isMigrationHardOrCompletedUseCase: IsMigrationHardOrCompletedUseCase,
    val isMigrationCompletedUseCase: IsMigrationCompletedUseCase
) : BaseViewModel() {

    internal val events = SingleLiveEvent<UserManagementEvent>()
    /**
     * The list starts empty, is replaced only by a successful load, and keeps its previous
     * contents after an error.
     */
    var connectedUsers = listOf<ConnectedUser>()
    /**
     * The same list instance goes into every OpenInviteUserOptionsDialog event, so any change to
     * it shows up in later dialogs.
     */
    val dialogOptions = arrayListOf(
        UserManagementDialogOptionTypes.INVITE_FROM_CONTACTS,
        UserManagementDialogOptionTypes.INVITE_USER
    )

    /**
     * Only an explicit false from the account's users settings blocks inviting; anything missing
     * still opens the invite options.
     */
    fun onAddUserButtonClicked() {
        val account = getActiveAccountUseCase.getActiveAccount()
        events.value = if (account?.identify?.users?.allowsCreate == false) {
            // The account is non-null here because the comparison with false succeeded, but the
            // message may still be null.
            UserManagementEvent.InviteUserNotAllowedError(account.identify?.users?.message)
        } else {
            UserManagementEvent.OpenInviteUserOptionsDialog(dialogOptions)
        }
    }

    fun loadConnectedUsers() {
        // This is posted before the coroutine starts, and a later success or error event replaces
        // it.
        events.value = UserManagementEvent.LoadingUsers
        launch {
            // Only the fetch runs on the IO dispatcher. Once withContext returns, the mapping and
            // the events.value assignments run back in the launching context.
            val resource = withContext(coroutineContextProvider.getIoDispatcher()) {
                getConnectedUsersUseCase.getConnectedUsers()
            }
            // Only SUCCESS and ERROR are handled, and any other state throws IllegalStateException
            // inside the coroutine.
            when (resource.state) {
                ResourceStatus.SUCCESS -> {
                    // A null value on success becomes an empty list, which yields an empty
                    // UsersLoaded rather than an Error.
                    val users = resource.value.orEmpty().toList()
                    connectedUsers = users
                    val usersUiModels = users.map { user ->
                        with(user) {
                            val labelText = when (invitationStatus) {
                                // Activated users get an empty label, so status text appears only
                                // for pending, not-applicable and declined users.
                                InvitationStatus.ACTIVATED -> LabelText.FromText("")
                                InvitationStatus.PENDING_ACTIVATION -> LabelText.FromResource(R.string.account_user_management_invitation_status_pending_activation)
                                InvitationStatus.NOT_APPLICABLE -> LabelText.FromResource(R.string.account_user_management_invitation_status_not_applicable)
                                InvitationStatus.DECLINED -> LabelText.FromResource(R.string.account_user_management_invitation_status_declined)
                            }
                            ConnectedUserItemUIModel(userId, enabled, labelText, displayName)
                        }
                    }
                    // If the use case returns true, migrationPending is false; if it returns
                    // false, migrationPending is true.
                    val migrationPending = isMigrationHardOrCompletedUseCase.isMigrationHardOrCompleted().not()
                    events.value = UserManagementEvent.UsersLoaded(
                        usersUiModels,
                        migrationPending
                    )
                }
                ResourceStatus.ERROR -> {
                    events.value = UserManagementEvent.Error(resource.error)
                }
                else -> throw IllegalStateException()
            }
        }
    }
}
