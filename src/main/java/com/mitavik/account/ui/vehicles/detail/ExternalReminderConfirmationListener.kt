package com.mitavik.account.ui.vehicles.detail

import com.mitavik.core.presentation.customview.dialog.ConfirmationDialog

/**
 * Relays the external reminders dialog's outcome. A dismissal counts as declining.
 */
class ExternalReminderConfirmationListener(private val activity: VehicleActivity) : ConfirmationDialog.Listener {
    override fun onCancelled() {
        activity.vehicleViewModel.declineExternalReminders()
    }

    override fun onConfirmed() {
        activity.apply {
            vehicleViewModel.apply {
                onExternalReminderAcceptButtonPressed()
            }
        }
    }

    override fun onDismissed() {
        onCancelled()
    }
}
