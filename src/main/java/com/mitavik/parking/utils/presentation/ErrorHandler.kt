/*
 * Builds and shows modal error dialogs, with every public function here ending in a call to
 * showErrorDialog. The wrapper functions choose a title, a message and button labels, either from
 * string resources or from getErrorMessage. They pass these, together with the caller's button
 * callbacks, to showErrorDialog. That function builds a dialog that cannot be cancelled and shows
 * it at once. Each call needs a live FragmentActivity, because it supplies both the strings and
 * the dialog's host.
 */
package com.mitavik.parking.utils.presentation

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.error.getErrorMessage
import com.mitavik.parking.R

/**
 * Handler that takes action when an error shows up.
 */

/**
 * Handle generic errors on an activity.
 */
fun handleGenericError(activity: FragmentActivity, exception: Exception) {
    // No title is passed, so the dialog shows only the message and one OK button that dismisses
    // it.
    showErrorDialog(activity, null, getErrorMessage(activity, exception, false), onPositive = DialogInterface::dismiss)
}

/**
 * Show a payment failed dialog to a user.
 */
fun showPaymentFailedError(
    activity: FragmentActivity,
    paymentException: Exception,
    onPositive: (DialogInterface) -> Unit,
) {
    val title = activity.getString(R.string.parking_pdp_parking_payment_failed_dialog_title)
    val message = getErrorMessage(activity, paymentException, false)
    val positiveButtonText =
        activity.getString(R.string.parking_pdp_parking_payment_failed_dialog_positive_button)

    // The negative button is turned on but no onNegative is given, so it falls back to dismissing
    // the dialog. Only the positive button runs the caller's action.
    showErrorDialog(
        activity,
        title = title,
        message = message,
        positiveText = positiveButtonText,
        showNegativeButton = true,
        onPositive = onPositive,
    )
}

/**
 * A null title leaves the dialog with no title at all, rather than an empty one. By default there
 * is an OK positive button and no negative button. onNegative only takes effect when
 * showNegativeButton is true.
 */
fun showErrorDialog(
    activity: FragmentActivity,
    title: String?,
    message: String,
    positiveText: String = activity.getString(R.string.general_dialog_button_ok),
    showNegativeButton: Boolean = false,
    onPositive: (DialogInterface) -> Unit,
    onNegative: (DialogInterface) -> Unit = DialogInterface::dismiss,
) {
    val negativeButtonText = activity.getString(R.string.general_dialog_button_cancel)
    // With setCancelable(false), the back key and taps outside do not close the dialog. The user
    // has to press a button, so one of the callbacks is always given the dialog.
    val builder = AlertDialog.Builder(activity, R.style.CoreDialogTheme)
        .setCancelable(false)
        .apply {
            title?.let { setTitle(it) }
        }
        .setMessage(message)
        .setPositiveButton(positiveText) { dialog, _ -> onPositive(dialog) }
    if (showNegativeButton) {
        builder.setNegativeButton(negativeButtonText) { dialog, _ -> onNegative(dialog) }
    }
    builder.create().show()
}

/**
 * Show a payment verification sync failed dialog to the user.
 */
fun showPaymentVerificationSyncFailedError(
    activity: FragmentActivity,
    paymentVerificationException: Exception,
    onPositive: (DialogInterface) -> Unit,
    onNegative: (DialogInterface) -> Unit,
) {
    val title: String?
    val message: String
    // Remote-response and network-state failures get the generic message from getErrorMessage and
    // no title. Any other exception type gets the fixed sync-failed title and message instead.
    if (paymentVerificationException is CoreResourceException.RemoteResponseError ||
        paymentVerificationException is CoreResourceException.NetworkStateError
    ) {
        // return user a normal error message if error was from network or server issue
        title = null
        message = getErrorMessage(activity, paymentVerificationException, false)
    } else {
        // show sync-failed message otherwise
        title =
            activity.getString(R.string.parking_pdp_parking_payment_verification_sync_failed_dialog_title)
        message =
            activity.getString(R.string.parking_pdp_parking_payment_verification_sync_failed_dialog_message)
    }
    val positiveButtonText = activity.getString(R.string.general_dialog_button_retry)

    // Both cases show a Retry positive button and a negative button, each wired to the caller's
    // own callback.
    showErrorDialog(
        activity,
        title = title,
        message = message,
        positiveText = positiveButtonText,
        showNegativeButton = true,
        onPositive = onPositive,
        onNegative = onNegative,
    )
}

/**
 * Show a payment verification failed message to the user.
 */
fun showPaymentVerificationFailedError(activity: FragmentActivity) {
    val title =
        activity.getString(R.string.parking_pdp_parking_payment_verification_failed_dialog_title)
    val message =
        activity.getString(R.string.parking_pdp_parking_payment_verification_failed_dialog_message)

    // Only the default OK button is shown and it just dismisses, so the caller gets no callback
    // from this dialog.
    showErrorDialog(
        activity,
        title = title,
        message = message,
        onPositive = DialogInterface::dismiss,
    )
}
