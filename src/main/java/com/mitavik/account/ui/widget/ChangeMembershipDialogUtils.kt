/*
 * Shows a membership confirmation dialog with three buttons. The positive button's label includes
 * the membership name and it calls onConfirm. The negative button calls onTerms, and the neutral
 * button just dismisses. Once the dialog is shown, all-caps is turned off on every button, and the
 * negative and neutral buttons get the secondary foreground color.
 */
package com.mitavik.account.ui.widget

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.mitavik.account.R

fun Context.showMembershipConfirmDialog(
    membershipName: String,
    onConfirm: (() -> Unit)?,
    onTerms: (() -> Unit)?,
) {
    val context = this
    val dialog = AlertDialog.Builder(context, R.style.CoreDialogTheme)
        .setTitle(R.string.account_membership_details_confirm_dialog_title)
        .setMessage(R.string.account_membership_details_confirm_dialog_message)
        .setPositiveButton(
            context.getString(
                R.string.account_membership_details_confirm_dialog_positive_button,
                membershipName
            )
        ) { _, _ ->
            onConfirm?.invoke()
        }
        .setNegativeButton(
            R.string.parking_focused_upsell_package_confirm_dialog_terms_button
        ) { _, _ -> onTerms?.invoke() }
        .setNeutralButton(
            R.string.general_dialog_button_cancel
        ) { dialogInterface, _ -> dialogInterface.dismiss() }
        .show()

    // getButton only returns the buttons after show() has created the dialog, so these tweaks must
    // stay after it.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).isAllCaps = false
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isAllCaps = false
    dialog.getButton(DialogInterface.BUTTON_NEUTRAL).isAllCaps = false

    dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        .setTextColor(ContextCompat.getColor(context, R.color.foregroundSecondary))
    dialog.getButton(DialogInterface.BUTTON_NEUTRAL)
        .setTextColor(ContextCompat.getColor(context, R.color.foregroundSecondary))
}
