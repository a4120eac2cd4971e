/*
 * Shows non-cancelable error dialogs whose message comes from getErrorMessage with backend errors
 * excluded. The plain variants offer one OK button. The retry variants offer Retry and Cancel and
 * hand the dialog to the caller's callbacks.
 */
package com.mitavik.core.presentation.utils

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.mitavik.core.R
import com.mitavik.core.error.getErrorMessage

/**
 * OK only dismisses the dialog.
 */
fun handleError(activity: FragmentActivity, exception: Exception?) =
    showErrorDialog(activity, exception, DialogInterface::dismiss)

/**
 * The same dialog, for callers that name it showError.
 */
fun FragmentActivity.showError(exception: Exception?) = handleError(this, exception)

/**
 * The extension showError and this top-level function share one JVM signature, so this one needs
 * its own JVM name.
 */
@JvmName("showErrorOf")
fun showError(activity: FragmentActivity, exception: Exception?) = handleError(activity, exception)

/**
 * setCancelable(false) means back press and outside touches do nothing, so the dialog closes only
 * through its button.
 */
fun showErrorDialog(activity: FragmentActivity, exception: Exception?, onOk: (dialog: DialogInterface) -> Unit) {
    val dialogBuilder = AlertDialog.Builder(activity)
        .setCancelable(false)
        .setMessage(
            getErrorMessage(
                activity, exception,
                withBackendError = false
            )
        )
        .setPositiveButton(R.string.general_dialog_button_ok, DialogInterface.OnClickListener { dialog, _ -> onOk(dialog) })
        .create()
    dialogBuilder.show()
}

fun handleErrorWithRetryOption(
    activity: FragmentActivity,
    exception: Exception?,
    retryAction: (dialog: DialogInterface) -> Unit
) {
    // Cancel just dismisses, and retryAction receives the dialog so it can start the retry.
    showErrorWithRetry(
        activity = activity,
        exception = exception,
        onRetry = retryAction,
        onCancel = DialogInterface::dismiss
    )
}

fun showErrorWithRetry(
    activity: FragmentActivity,
    exception: Exception?,
    onRetry: (dialog: DialogInterface) -> Unit,
    onCancel: (dialog: DialogInterface) -> Unit
):String {
    // The same message text the dialog shows is built here and returned, so callers can also use
    // it.
    val message = getErrorMessage(
        activity, exception,
        withBackendError = false
    )
    val dialogBuilder = AlertDialog.Builder(activity)
        .setCancelable(false)
        .setMessage(
            getErrorMessage(
                activity, exception,
                withBackendError = false
            )
        )
        .setPositiveButton(R.string.general_dialog_button_retry, DialogInterface.OnClickListener { dialog, _ -> onRetry(dialog) })
        .setNegativeButton(R.string.general_dialog_button_cancel, DialogInterface.OnClickListener { dialog, _ -> onCancel(dialog) })
        .create()
    dialogBuilder.show()
    return message
}
