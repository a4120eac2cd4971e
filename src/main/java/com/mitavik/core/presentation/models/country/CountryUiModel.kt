/*
 * Mirrors several CountryConfiguration entries as presentation enum values, each copying its ISO
 * 3166 code. It maps a configuration back to the matching value by comparing that code.
 */
package com.mitavik.core.presentation.models.country

import com.mitavik.core.domain.CountryConfiguration

enum class CountryUiModel(val iso3166CountryCode: String) {

    NL(
        CountryConfiguration.NL.iso3166CountryCode
    ),

    UK(
        CountryConfiguration.UK.iso3166CountryCode
    ),

    BE(
        CountryConfiguration.BE.iso3166CountryCode
    ),

    AT(
        CountryConfiguration.AT.iso3166CountryCode
    ),

    FR(
        CountryConfiguration.FR.iso3166CountryCode
    ),

    DE(
        CountryConfiguration.DE.iso3166CountryCode
    ),

    SW(
        CountryConfiguration.SW.iso3166CountryCode
    );

    companion object {
        fun fromCountryConfiguration(country: CountryConfiguration): CountryUiModel {
            val result = values().firstOrNull {
                it.iso3166CountryCode == country.iso3166CountryCode
            }
            // A configuration whose code matches no value here throws IllegalArgumentException,
            // with no message.
            return result ?: throw IllegalArgumentException()
        }
    }
}
