/*
 * Wraps an AlertDialog.Builder in a fluent helper. Each setter returns the same helper, so calls
 * chain from with(context) to show(), which builds and displays the dialog in one step.
 */
package com.mitavik.parking.ui.booking.reservation.airport

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/**
 * Builds and shows a plain alert dialog from string resources. A null button action only closes
 * the dialog.
 */
class DialogHelper private constructor(context: Context) {
    private val builder = AlertDialog.Builder(context)

    fun setTitle(@StringRes title: Int) = apply { builder.setTitle(title) }

    fun setMessage(@StringRes message: Int) = apply { builder.setMessage(message) }

    fun setPositiveButton(@StringRes text: Int, onClick: (() -> Unit)?) = apply {
        builder.setPositiveButton(text) { _, _ -> onClick?.invoke() }
    }

    fun setNegativeButton(@StringRes text: Int, onClick: (() -> Unit)?) = apply {
        builder.setNegativeButton(text) { _, _ -> onClick?.invoke() }
    }

    fun show(): AlertDialog = builder.show()

    companion object {
        // The constructor is private, so with is the only way to get a helper.
        fun with(context: Context) = DialogHelper(context)
    }
}
