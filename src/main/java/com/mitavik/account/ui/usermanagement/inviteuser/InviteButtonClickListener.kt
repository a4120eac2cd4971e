package com.mitavik.account.ui.usermanagement.inviteuser

import android.view.View

/**
 * Click listener class for invite button in invite/edit user page.
 */
internal class InviteButtonClickListener(private val activity: InviteUserActivity) :
    View.OnClickListener {
    /**
     * Called when invite/edit user button is clicked.
     * This validates and tries to invite a user if the input data is valid.
     */
    override fun onClick(v: View) {
        // Validation and the invite request are handled by the view model, and this listener only
        // forwards the click.
        activity.viewModel.onInviteButtonClicked()
    }
}
