/*
 * Data for one alphabetic list entry, a kind of AlphabeticCell; @Parcelize generates its
 * Parcelable code.
 */
package com.mitavik.core.presentation.customview.alphabeticbottomsheet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class AlphabeticItem(
    val key: String,
    val title: String,
    val sideNote: String?
) : AlphabeticCell(), Parcelable
