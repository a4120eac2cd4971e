/*
 * A Parcelable description of a confirmation dialog, carried in its arguments; checkboxMessage is
 * only used when showCheckbox is true.
 */
package com.mitavik.core.presentation.customview.dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfirmationDialogSpec(
    val title: String,
    val message: String,
    val positiveButtonText: String,
    val negativeButtonText: String,
    val showCheckbox: Boolean = false,
    val checkboxMessage: String? = null,
    val style: ConfirmationDialog.Style = ConfirmationDialog.Style.DEFAULT
) : Parcelable
