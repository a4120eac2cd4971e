/*
 * A parcelable opening hour line with a label, a time and a currently-applicable flag; the empty
 * companion hosts extension functions.
 */
package com.mitavik.parking.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OpeningHourParcelable(
    val label: String,
    val time: String,
    val currentlyApplicable: Boolean,
) : Parcelable {

    companion object
}
