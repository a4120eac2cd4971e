/*
 * Maps each CountryConfiguration to its flag drawable and country-name string, parses a country
 * abbreviation back to a configuration, and defines fixed map coordinates per country. The two
 * resource mappers are when expressions with no else branch that return a value, so they must stay
 * exhaustive: a new constant fails compilation until both are extended. The parser instead falls
 * back to a default the caller supplies.
 */
package com.mitavik.core.utils

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.mitavik.core.R
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.CountryConfiguration.AT
import com.mitavik.core.domain.CountryConfiguration.BE
import com.mitavik.core.domain.CountryConfiguration.DE
import com.mitavik.core.domain.CountryConfiguration.FR
import com.mitavik.core.domain.CountryConfiguration.NL
import com.mitavik.core.domain.CountryConfiguration.SW
import com.mitavik.core.domain.CountryConfiguration.UK
import com.mitavik.core.domain.models.location.Coordinate

/**
 * The drawable names do not all follow the constant names: UK maps to flag_gb and SW maps to
 * flag_ch.
 */
@DrawableRes
fun CountryConfiguration.getFlagResource(): Int {
    return when (this) {
        CountryConfiguration.NL -> R.drawable.flag_nl
        CountryConfiguration.BE -> R.drawable.flag_be
        CountryConfiguration.UK -> R.drawable.flag_gb
        CountryConfiguration.DE -> R.drawable.flag_de
        CountryConfiguration.AT -> R.drawable.flag_at
        CountryConfiguration.FR -> R.drawable.flag_fr
        CountryConfiguration.SW -> R.drawable.flag_ch
    }
}

/**
 * Compares value, ignoring case, against each constant's countryAbbreviation in the order NL, UK,
 * BE, DE, AT, FR, SW, so the first match wins if two constants share an abbreviation. A null value
 * equals none of them and yields defaultValue.
 */
fun fromAbbreviation(
    defaultValue: CountryConfiguration,
    value: String?
): CountryConfiguration {
    return when {
        NL.countryAbbreviation.equals(value, ignoreCase = true) -> NL
        UK.countryAbbreviation.equals(value, ignoreCase = true) -> UK
        BE.countryAbbreviation.equals(value, ignoreCase = true) -> BE
        DE.countryAbbreviation.equals(value, ignoreCase = true) -> DE
        AT.countryAbbreviation.equals(value, ignoreCase = true) -> AT
        FR.countryAbbreviation.equals(value, ignoreCase = true) -> FR
        SW.countryAbbreviation.equals(value, ignoreCase = true) -> SW
        else -> defaultValue
    }
}

@StringRes
fun CountryConfiguration.getCountryLabelResource(): Int {
    return when (this) {
        CountryConfiguration.NL -> R.string.general_country_label_netherlands
        CountryConfiguration.BE -> R.string.general_country_label_belgium
        CountryConfiguration.UK -> R.string.general_country_label_united_kingdom
        CountryConfiguration.DE -> R.string.general_country_label_germany
        CountryConfiguration.AT -> R.string.general_country_label_austria
        CountryConfiguration.FR -> R.string.general_country_label_france
        CountryConfiguration.SW -> R.string.general_country_label_switzerland
    }
}

/**
 * Latitude/longitude pairs in decimal degrees, where a negative longitude means west, as in
 * ukCenter. They are top-level vals, so each Coordinate is built once when the file's class is
 * initialised.
 */
val netherlandsCenter = Coordinate(
    latitude = 51.994761,
    longitude = 5.754235
)

val belgiumCenter = Coordinate(
    latitude = 50.862771,
    longitude = 4.350425
)

val ukCenter = Coordinate(
    latitude = 53.919707,
    longitude = -3.334505
)

val germanyCenter = Coordinate(
    latitude = 50.949863,
    longitude = 10.100257
)

val austriaCenter = Coordinate(
    latitude = 47.531668,
    longitude = 13.836896
)

val franceCenter = Coordinate(
    latitude = 47.163377,
    longitude = 2.032257
)

val switzerlandCenter = Coordinate(
    latitude = 46.789371,
    longitude = 8.341907
)

val polandCenter = Coordinate(
    latitude = 54.401012,
    longitude = 16.167931
)
