/*
 * Extension functions on FragmentActivity that report an Exception, either in a non-cancelable
 * AlertDialog with an OK button or in an ErrorView. The registration variants show the
 * restart-registration dialog fragment for an UnauthorizedError instead. Message text always comes
 * from getErrorMessage, and onOk receives the dialog, dismissing it by default.
 */
package com.mitavik.onboarding.ui.widget

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.customview.ErrorView
import com.mitavik.onboarding.R
import com.mitavik.onboarding.ui.registration.restartregistration.RestartRegistrationDialogFragment

fun FragmentActivity.showError(
    e: Exception?,
    onOk: (DialogInterface) -> Unit = DialogInterface::dismiss,
    endCurrentScope: Boolean = false
) {
    val message = getErrorMessage(this, e, endCurrentScope)
    val alertDialog = AlertDialog.Builder(this)
        .setCancelable(false)
        .setMessage(message)
        .setPositiveButton(
            R.string.general_dialog_button_ok,
            DialogInterface.OnClickListener { dialog, _ ->
                onOk(dialog)
            }
        )
        .create()
    alertDialog.show()
}

fun FragmentActivity.showRegistrationError(
    e: Exception?,
    onOk: (DialogInterface) -> Unit = DialogInterface::dismiss
) {
    // An UnauthorizedError opens the restart dialog instead of an alert.
    val message = if (e is CoreResourceException.UnauthorizedError) {
        showRestartRegistrationDialog()
        getString(R.string.onboarding_restart_registration_dialog_message)
    } else {
        val message = getErrorMessage(this, e, false)
        // Uses CoreDialogTheme, unlike showError, which takes the activity's default dialog theme.
        val alertDialog = AlertDialog.Builder(this, R.style.CoreDialogTheme)
            .setCancelable(false)
            .setMessage(message)
            .setPositiveButton(
                R.string.general_dialog_button_ok,
                DialogInterface.OnClickListener { dialog, _ ->
                    onOk(dialog)
                }
            )
            .create()
        alertDialog.show()
    }
}

fun FragmentActivity.showErrorInView(errorView: ErrorView, e: Exception?, callback: () -> Unit) {
    // For an UnauthorizedError the errorView is left unchanged and callback is never handed over.
    if (e is CoreResourceException.UnauthorizedError) {
        showRestartRegistrationDialog()
    } else {
        val message = getErrorMessage(this, e, false)
        errorView.showError(message, callback)
    }
}

fun FragmentActivity.showRestartRegistrationDialog() {
    // Shown without a fragment tag.
    RestartRegistrationDialogFragment().show(supportFragmentManager, null)
}
