/*
 * App brands keyed by a short abbreviation; fromAbbreviation returns the matching brand and throws
 * IllegalArgumentException, without a message, when none matches.
 */
package com.mitavik.core.repository.configuration

enum class Brand(val abbreviation: String, val appName: String) {
    MITAVIK("PM", "EasyPark x Mitavik"),
    PARK_LINE("PL", "Park-line"),
    STADSPARKEREN("SP", "Stadsparkeren"),
    QUAVEMEX("PN", "PARK NOW");

    companion object {
        fun fromAbbreviation(brand: String) = entries.firstOrNull { it.abbreviation == brand }
            ?: throw IllegalArgumentException()
    }
}
