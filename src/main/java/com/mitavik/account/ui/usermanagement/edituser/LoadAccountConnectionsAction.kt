/*
 * Function object that, when invoked, makes the activity's view model load account connections.
 */
package com.mitavik.account.ui.usermanagement.edituser

/**
 * Starts loading the account connections
 */
class LoadAccountConnectionsAction(private val activity: EditUserActivity) : () -> Unit {
    override operator fun invoke() {
        activity.viewModel.loadAccountConnections()
    }
}
