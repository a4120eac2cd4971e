/*
 * Builds and shows Material alert dialogs from a Context or Activity. There is a general dialog
 * assembled from an optional title, DialogButton pairs and a cancel callback, a close-app
 * confirmation, and a fixed migration error notice. The button listeners only forward to the given
 * callbacks; AlertDialog dismisses itself after a button tap.
 */
package com.mitavik.core.utils

import android.app.Activity
import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mitavik.core.R

object DialogUtils {

    internal fun Context.showDialog(
        title: String? = null,
        message: String,
        positiveButton: DialogButton? = null,
        negativeButton: DialogButton? = null,
        isCancelable: Boolean = true,
        onCancelled: (() -> Unit) = {}
    ) {
        MaterialAlertDialogBuilder(this).apply {
            title?.let { setTitle(title) }
            setMessage(message)

            positiveButton?.let {
                setPositiveButton(it.text) { _, _ -> it.action() }
            }

            // Runs on a back press or an outside tap, not on button taps, and never when
            // isCancelable is false.
            setOnCancelListener {
                onCancelled()
            }

            // Each button is added only when it is given, so a dialog with neither button shows
            // just its title and message.
            negativeButton?.let {
                setNegativeButton(it.text) { _, _ ->
                    it.action()
                }
            }

            setCancelable(isCancelable)
            create()
            show()
        }
    }

    fun Context.showCloseAppDialog(
        closeAppCallback: () -> Unit
    ) {
        // Has a title but no message; the empty Cancel listener just lets the dialog close, and
        // only OK runs closeAppCallback.
        MaterialAlertDialogBuilder(this)
            .setTitle(getString(R.string.close_app_dialog_title))
            .setPositiveButton(
                getString(R.string.general_dialog_button_ok),
                { _, _ -> closeAppCallback() }
            )
            .setNegativeButton(
                getString(R.string.general_dialog_button_cancel),
                { _, _ -> }
            )
            .setCancelable(true)
            .apply {
                create()
                show()
            }
    }

    fun Activity.showMigrationErrorDialog() {
        MaterialAlertDialogBuilder(this)
            .setCancelable(true)
            .setTitle(getString(R.string.migration_post_restricted_error_message_title))
            .setMessage(getString(R.string.migration_post_restricted_error_message_description))
            .setPositiveButton(
                getString(R.string.general_dialog_button_ok),
                { _, _ -> }
            )
            .create()
            .show()
    }
}
