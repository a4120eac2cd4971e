/*
 * Parcelable list of durations in minutes, with the index of the selected one.
 */
package com.mitavik.core.presentation.models.datetimepicker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DurationSelectionParcelable(
    val durationsInMinutes: List<Long>,
    val selectedIndex: Int
) : Parcelable
