package com.mitavik.core.domain

import java.util.Currency
import java.util.Locale

/**
 * The countries the app serves. countryAbbreviation is the code the backend uses for a country
 * (UK for the United Kingdom), iso3166CountryCode its ISO 3166 alpha-2 code, phoneCode its
 * international dialling code.
 */
enum class CountryConfiguration(
    val countryAbbreviation: String,
    val iso3166CountryCode: String,
    val phoneCode: Int,
    val supportedLanguages: List<Language>,
) {
    NL("NL", "NL", 31, listOf(Language.DUTCH, Language.ENGLISH)),
    BE("BE", "BE", 32, listOf(Language.FLEMISH, Language.BELGIAN_FRENCH, Language.ENGLISH)),
    UK("UK", "GB", 44, listOf(Language.ENGLISH)),
    DE("DE", "DE", 49, listOf(Language.GERMAN, Language.ENGLISH)),
    AT("AT", "AT", 43, listOf(Language.GERMAN, Language.ENGLISH)),
    FR("FR", "FR", 33, listOf(Language.FRENCH, Language.ENGLISH)),
    SW("CH", "CH", 41, listOf(Language.GERMAN, Language.FRENCH, Language.ITALIAN, Language.ENGLISH));

    /** The first supported language, which the country falls back to. */
    val defaultLanguage: Language
        get() = supportedLanguages.first()

    /** The symbol of the country's currency as its default language writes it, e.g. "€". */
    val currency: String
        get() = Currency.getInstance(Locale("", iso3166CountryCode)).getSymbol(defaultLanguage.locale)

    companion object {
        val defaultCountry = NL

        /**
         * Matches the abbreviation ignoring case; null or unknown input returns null.
         */
        fun getByAbbreviation(abbreviation: String?): CountryConfiguration? =
            entries.firstOrNull { it.countryAbbreviation.equals(abbreviation, ignoreCase = true) }

        fun fromAbbreviation(abbreviation: String?): CountryConfiguration? = getByAbbreviation(abbreviation)

        fun fromAbbreviation(abbreviation: String?, default: CountryConfiguration): CountryConfiguration =
            getByAbbreviation(abbreviation) ?: default

        fun fromAbbreviation(default: CountryConfiguration, iso2CountryCode: String?): CountryConfiguration =
            entries.firstOrNull { it.iso3166CountryCode.equals(iso2CountryCode, ignoreCase = true) }
                ?: getByAbbreviation(iso2CountryCode) ?: default

        /**
         * Matches the ISO code or the abbreviation ignoring case; anything else gives the default
         * country.
         */
        fun fromCountryCode(countryCode: String?): CountryConfiguration =
            entries.firstOrNull { it.iso3166CountryCode.equals(countryCode, ignoreCase = true) }
                ?: getByAbbreviation(countryCode) ?: defaultCountry
    }
}
