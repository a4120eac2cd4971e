package com.mitavik.account.ui.usermanagement.users

// Reloads the connected users of the activity's view model when invoked.
internal class LoadUsersAction(private val activity: UserManagementActivity) : () -> Unit {
    /**
     * Each call posts LoadingUsers, then UsersLoaded or Error.
     */
    override fun invoke() {
        activity.viewModel.loadConnectedUsers()
    }
}
