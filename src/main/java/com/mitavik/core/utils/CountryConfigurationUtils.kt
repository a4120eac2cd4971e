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

val netherlandsCenter = Coordinate(
    lat = 51.994761,
    lon = 5.754235
)

val belgiumCenter = Coordinate(
    lat = 50.862771,
    lon = 4.350425
)

val ukCenter = Coordinate(
    lat = 53.919707,
    lon = -3.334505
)

val germanyCenter = Coordinate(
    lat = 50.949863,
    lon = 10.100257
)

val austriaCenter = Coordinate(
    lat = 47.531668,
    lon = 13.836896
)

val franceCenter = Coordinate(
    lat = 47.163377,
    lon = 2.032257
)

val switzerlandCenter = Coordinate(
    lat = 46.789371,
    lon = 8.341907
)

val polandCenter = Coordinate(
    lat = 54.401012,
    lon = 16.167931
)
