/*
 * Holds one fixed list of 31 countries and serves it in two ways. The list is returned as is for
 * mobile prefixes, or reduced to code and name as licence plate countries. map instead converts a
 * country list sent by the backend.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.mitavik.core.domain.models.account.CountryMobilePrefix
import com.mitavik.core.domain.models.account.CountryVrn

/**
 * The countries known without the backend: mobile prefixes for phone number input, and the
 * licence plate countries used until the supplier's own list arrives.
 */
object AvailableCountriesMapper {

    /**
     * Sorted by English name, with ISO two-letter codes and dialling codes written without a plus
     * sign or leading zeros. Lists built from it keep this order.
     */
    private val countries = listOf(
        CountryMobilePrefix("AT", "Austria", "43"),
        CountryMobilePrefix("BE", "Belgium", "32"),
        CountryMobilePrefix("BG", "Bulgaria", "359"),
        CountryMobilePrefix("HR", "Croatia", "385"),
        CountryMobilePrefix("CY", "Cyprus", "357"),
        CountryMobilePrefix("CZ", "Czech Republic", "420"),
        CountryMobilePrefix("DK", "Denmark", "45"),
        CountryMobilePrefix("EE", "Estonia", "372"),
        CountryMobilePrefix("FI", "Finland", "358"),
        CountryMobilePrefix("FR", "France", "33"),
        CountryMobilePrefix("DE", "Germany", "49"),
        CountryMobilePrefix("GR", "Greece", "30"),
        CountryMobilePrefix("HU", "Hungary", "36"),
        CountryMobilePrefix("IE", "Ireland", "353"),
        CountryMobilePrefix("IT", "Italy", "39"),
        CountryMobilePrefix("LV", "Latvia", "371"),
        CountryMobilePrefix("LI", "Liechtenstein", "423"),
        CountryMobilePrefix("LT", "Lithuania", "370"),
        CountryMobilePrefix("LU", "Luxembourg", "352"),
        CountryMobilePrefix("MT", "Malta", "356"),
        CountryMobilePrefix("NL", "Netherlands", "31"),
        CountryMobilePrefix("NO", "Norway", "47"),
        CountryMobilePrefix("PL", "Poland", "48"),
        CountryMobilePrefix("PT", "Portugal", "351"),
        CountryMobilePrefix("RO", "Romania", "40"),
        CountryMobilePrefix("SK", "Slovakia", "421"),
        CountryMobilePrefix("SI", "Slovenia", "386"),
        CountryMobilePrefix("ES", "Spain", "34"),
        CountryMobilePrefix("SE", "Sweden", "46"),
        CountryMobilePrefix("CH", "Switzerland", "41"),
        CountryMobilePrefix("GB", "United Kingdom", "44")
    )

    /**
     * Returns the same list instance on every call.
     */
    fun getCountryMobilePrefixes(): List<CountryMobilePrefix> = countries

    /**
     * Builds a new list on each call and drops the dialling code, so ("NL", "Netherlands", "31")
     * becomes CountryVrn("NL", "Netherlands").
     */
    fun getDefaultCountries(): List<CountryVrn> = countries.map { CountryVrn(it.key, it.name) }

    /**
     * A missing countries list gives an empty result rather than the default countries. A missing
     * key or name becomes an empty string, and the entry is kept.
     */
    fun map(response: AvailableCountriesResponse): List<CountryVrn> =
        response.countries.orEmpty().map { CountryVrn(it.key.orEmpty(), it.name.orEmpty()) }
}
