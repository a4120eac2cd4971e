/*
 * Maps each parking zone type to a numeric code and a string value, with lookups that fall back to
 * Unknown.
 */
package com.mitavik.core.domain.models.parking

import androidx.annotation.Keep

/**
 * The different types a parking zone can be
 */
@Keep
enum class ZoneType(val code: Int, val value: String) {
    Unknown(-1, "UNKNOWN"),
    OnStreet(0, "OnStreet"),
    Garage(1, "Garage"),
    /** Boat harbour */
    Mooring(2, "Mooring"),
    SailThrough(3, "SailThrough"),
    PriraRexGarage(6, "PriraRexGarage"),
    DayCard(4, "DayCard");

    companion object {
        internal fun fromCode(code: Int?): ZoneType {
            // Scans the constants in declaration order; a null or unmatched code, such as 5,
            // yields Unknown.
            return ZoneType.values().find { it.code == code } ?: Unknown
        }

        internal fun fromValue(value: String?): ZoneType {
            return ZoneType.values().find { it.value == value } ?: Unknown
        }
    }

}
