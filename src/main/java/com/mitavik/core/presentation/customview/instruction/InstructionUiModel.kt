/*
 * Parcelable display data for one instruction item: title and content texts, an icon resource and
 * the type's string.
 */
package com.mitavik.core.presentation.customview.instruction

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.mitavik.core.presentation.utils.LabelText
import kotlinx.parcelize.Parcelize

@Parcelize
data class InstructionUiModel(
    val title: LabelText,
    val content: LabelText,
    @DrawableRes val icon: Int,
    val type: String
) : Parcelable
