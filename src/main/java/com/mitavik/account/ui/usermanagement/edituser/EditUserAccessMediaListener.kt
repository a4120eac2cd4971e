/*
 * Turns taps and toggles in the access media list into view model updates for the owning
 * EditUserActivity. It finds the tapped item by its adapter position in viewModel.accessMedias.
 */
package com.mitavik.account.ui.usermanagement.edituser

import com.mitavik.account.ui.usermanagement.edituser.adapter.EditUserConnectedAccessMediaAdapter
import com.mitavik.core.domain.models.account.UserIdentificationAccessMediaStatus

internal class EditUserAccessMediaListener(
    private val activity: EditUserActivity
): EditUserConnectedAccessMediaAdapter.Listener {

    override fun onAccessMediaClicked(position: Int) {
        activity.apply { 
            // getOrNull turns an out-of-range position or a list that has not loaded yet into a
            // no-op.
            val model = viewModel.accessMedias.value?.getOrNull(position)
            model?.let {
                if (it.isAccessMediaConnectedToAnotherUser) {
                    viewModel.events.value = EditUserEvent.AccessMediaConnectedToAnotherUserError
                }
                if (it.identificationStatus == UserIdentificationAccessMediaStatus.PENDING_APPROVAL) {
                    viewModel.events.value = EditUserEvent.AccessMediaNotApprovedError
                }
            }
        }
    }

    override fun onAccessMediaEnabledChanged(position: Int, isEnabled: Boolean) {
        // Sets the flag on the listed item itself, and no new list is submitted to the adapter.
        activity.viewModel.accessMedias.value?.getOrNull(position)?.isAccessMediaSelected = isEnabled
    }
}
