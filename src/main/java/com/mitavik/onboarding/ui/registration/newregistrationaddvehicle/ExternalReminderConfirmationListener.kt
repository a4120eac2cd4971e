/*
 * Routes the external-reminder confirmation dialog's buttons to the activity's view model: the
 * positive button calls the accept handler, while both the negative button and cancelling call the
 * same decline handler.
 */
package com.mitavik.onboarding.ui.registration.newregistrationaddvehicle

import com.mitavik.core.presentation.customview.dialog.ConfirmationDialog

internal class ExternalReminderConfirmationListener(private val activity: NewRegistrationAddVehicleActivity) : ConfirmationDialog.Listener {
    override fun onNegativeClick() {
        activity.viewModel.onDeclineExternalReminder()
    }

    override fun onPositiveClick() {
        activity.viewModel.onExternalReminderAcceptButtonPressed()
    }

    override fun onCancel() {
        activity.viewModel.onDeclineExternalReminder()
    }
}
