/*
 * Defines a closed set of parcelable time units, each a singleton carrying its own label.
 * fromLabel turns a stored label back into the matching singleton.
 */
package com.mitavik.core.domain.models.parking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Time measurement unit of a parking time block. */
public sealed class TimeBlockUnit(
    public val label: String,
) : Parcelable {
    @Parcelize
    public object Days : TimeBlockUnit("Days")

    @Parcelize
    public object Hours : TimeBlockUnit("Hours")

    @Parcelize
    public object Minutes : TimeBlockUnit("Minutes")

    @Parcelize
    public object Months : TimeBlockUnit("Months")

    /** Used when the label matches no known unit. */
    @Parcelize
    public object Undefined : TimeBlockUnit("Undefined")

    public companion object {
        /**
         * Matching is exact and case-sensitive: "Hours" gives Hours, but "hours" or "" falls to
         * Undefined.
         */
        public fun fromLabel(label: String): TimeBlockUnit = when (label) {
            Months.label -> Months
            Days.label -> Days
            Hours.label -> Hours
            Minutes.label -> Minutes
            else -> Undefined
        }
    }
}
