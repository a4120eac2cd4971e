/*
 * Describes a header chip by its label text, an optional drawable resource icon and an optional
 * link target.
 */
package com.mitavik.parking.ui.model

import androidx.annotation.DrawableRes
import com.mitavik.core.presentation.utils.LabelText

data class HeaderChipUiModel(
    val text: LabelText,
    @DrawableRes
    val icon: Int?,
    val link: HeaderChipLink?
)
