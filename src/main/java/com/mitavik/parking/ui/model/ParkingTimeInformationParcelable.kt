/*
 * Holds a mutable parking duration that can be parceled, split into days, hours and minutes, with
 * a total in minutes.
 */
package com.mitavik.parking.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParkingTimeInformationParcelable(
    var hours: Int?,
    var minutes: Int?,
    var days: Int?,
    var totalMinutes: Int?
) : Parcelable {
    /**
     * Starts with every field null.
     */
    constructor() : this(null, null, null, null)

    companion object
}
