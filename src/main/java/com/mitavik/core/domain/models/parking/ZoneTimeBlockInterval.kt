/*
 * Holds one stepped range of whole values that ZoneTimeBlock expands into time blocks, compared
 * and hashed by its three fields.
 */
package com.mitavik.core.domain.models.parking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A single time interval from [from] until [until], stepping by [increment].
 */
@Parcelize
data class ZoneTimeBlockInterval(
    val from: Int,
    val until: Int,
    val increment: Int
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZoneTimeBlockInterval) return false

        if (from != other.from) return false
        if (until != other.until) return false
        if (increment != other.increment) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines from, until and increment with multiplier 31; for example 0, 60, 15 gives
        // (0*31+60)*31+15 = 1875.
        var result = from
        result = 31 * result + until
        result = 31 * result + increment
        return result
    }
}
