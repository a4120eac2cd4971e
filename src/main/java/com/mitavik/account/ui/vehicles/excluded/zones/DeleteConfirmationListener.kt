package com.mitavik.account.ui.vehicles.excluded.zones

import com.mitavik.core.presentation.customview.dialog.ConfirmationDialog

/** Listener which handles events after interaction with a delete confirmation dialog */
class DeleteConfirmationListener(
    private val activity: WelbeRexActivity,
    private val zone: String
) : ConfirmationDialog.Listener {
    override fun onNegativeClick() { /* Unused */ }

    /** Removes the zone once the deletion is confirmed */
    override fun onPositiveClick() {
        // Only confirming removes the zone. Cancel and dismiss leave the list unchanged.
        activity.viewModel.removeZone(zone)
    }

    override fun onCancel() { /* Unused */ }
}
