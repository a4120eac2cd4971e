/*
 * Maps country, application mode and language to the API and web addresses the app uses, taking
 * entries from this package's enums. resolveUrl picks the API base in priority order: a Remote
 * Config override for NL or BE production, then a manual address in MANUAL mode, then the
 * country-and-mode table. Lookups that find nothing end in an empty string or a fixed fallback
 * entry, never null.
 */
package com.mitavik.core.network

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.Language
import com.mitavik.core.repository.configuration.ApplicationMode
import com.mitavik.core.repository.configuration.PredictionsApplicationMode

class CoreUrls {
    companion object {
        /**
         * Builds the nested country-to-mode table on every call. A country or mode missing from
         * it, such as MANUAL, gives null.
         */
        private fun resolveBaseUrl(configuration: CountryConfiguration, mode: ApplicationMode) =
            mapOf(
                CountryConfiguration.NL to mapOf(
                    ApplicationMode.PRODUCTION to BaseUrl.NL_PROD,
                    ApplicationMode.PRE_PRODUCTION to BaseUrl.NL_PREPROD,
                    ApplicationMode.SIT to BaseUrl.NL_SIT,
                    ApplicationMode.TEST to BaseUrl.NL_TEST,
                    ApplicationMode.PROXY to BaseUrl.PROXY
                ),
                CountryConfiguration.BE to mapOf(
                    ApplicationMode.PRODUCTION to BaseUrl.BE_PROD,
                    ApplicationMode.PRE_PRODUCTION to BaseUrl.BE_PREPROD,
                    ApplicationMode.SIT to BaseUrl.BE_SIT,
                    ApplicationMode.TEST to BaseUrl.BE_TEST,
                    ApplicationMode.PROXY to BaseUrl.PROXY
                ),
                CountryConfiguration.UK to mapOf(
                    ApplicationMode.PRODUCTION to BaseUrl.UK_PROD,
                    ApplicationMode.PRE_PRODUCTION to BaseUrl.UK_PREPROD,
                    ApplicationMode.SIT to BaseUrl.UK_SIT,
                    ApplicationMode.TEST to BaseUrl.UK_TEST,
                    ApplicationMode.PROXY to BaseUrl.PROXY
                )
            )[configuration]?.get(mode)

        fun resolveUrl(
            countryConfiguration: CountryConfiguration,
            applicationMode: ApplicationMode,
            manualUrl: String
        ): String {
            val externalUrlToggle = when {
                // Only NL and BE production can be overridden. The url property reads Remote
                // Config on each call, so the result follows the config that is active at that
                // moment.
                applicationMode == ApplicationMode.PRODUCTION && countryConfiguration == CountryConfiguration.NL -> ExternalProdUrlToggle.NL.url
                applicationMode == ApplicationMode.PRODUCTION && countryConfiguration == CountryConfiguration.BE -> ExternalProdUrlToggle.BE.url
                else -> ""
            }
            val manual = when (applicationMode) {
                ApplicationMode.MANUAL -> manualUrl
                else -> ""
            }
            return when {
                // isNotBlank also ignores a value of only spaces and falls through to the next
                // source.
                externalUrlToggle.isNotBlank() -> externalUrlToggle
                manual.isNotBlank() -> manual
                else -> resolveBaseUrl(countryConfiguration, applicationMode)?.url ?: ""
            }
        }

        fun getBaseUrlWithoutAddition(
            countryConfiguration: CountryConfiguration,
            applicationMode: ApplicationMode
        ): String {
            // Skips the override and manual sources, so NL production gives the table host even
            // when Remote Config sets another.
            return resolveBaseUrl(countryConfiguration, applicationMode)?.urlWithoutAddition ?: ""
        }

        /**
         * Falls back to the NL address when the country has no entry or its address is empty.
         */
        fun getDefaultUrl(countryConfiguration: CountryConfiguration) =
            mapOf(
                CountryConfiguration.NL to DefaultUrl.NL,
                CountryConfiguration.BE to DefaultUrl.BE,
                CountryConfiguration.UK to DefaultUrl.UK
            )[countryConfiguration]?.url.takeUnless { it.isNullOrEmpty() } ?: DefaultUrl.NL.url

        /**
         * Every mode except PRODUCTION, including TEST and MANUAL, gets the preproduction page.
         */
        fun getEnterprisePackageUrl(applicationMode: ApplicationMode) = when (applicationMode) {
            ApplicationMode.PRODUCTION -> EnterpriseExplanationURL.PROD_ENTERPRISE_PACKAGE_URL
            else -> EnterpriseExplanationURL.PREPROD_ENTERPRISE_PACKAGE_URL
        }.url

        fun getLprHowItWorksUrl(
            countryConfiguration: CountryConfiguration,
            language: Language
        ): String =
            when (countryConfiguration) {
                // Belgium chooses by language, with English as the fallback; every other country
                // gets NL_NL whatever the language.
                CountryConfiguration.BE -> when (language) {
                    Language.FLEMISH -> LPRHowItWorks.BE_NL
                    Language.BELGIAN_FRENCH -> LPRHowItWorks.BE_FR
                    else -> LPRHowItWorks.BE_EN
                }
                else -> LPRHowItWorks.NL_NL
            }.url

        fun getLocationsInfoUrl(countryConfiguration: CountryConfiguration): String =
            LocationsInfoUrl.NL.url

        /**
         * Any language without its own entry gets ENGLISH.
         */
        fun getFindAndParkUrl(language: Language) = when (language) {
            Language.DUTCH -> FindAndParkUrl.DUTCH
            Language.FLEMISH -> FindAndParkUrl.FLEMISH
            Language.GERMAN -> FindAndParkUrl.GERMAN
            Language.BELGIAN_FRENCH -> FindAndParkUrl.BELGIAN_FRENCH
            else -> FindAndParkUrl.ENGLISH
        }.url

        /**
         * Modes other than PRE_PRODUCTION and LIVE get the DEBUG entry.
         */
        fun getPredictionsUrl(predictionsApplicationMode: PredictionsApplicationMode) =
            when (predictionsApplicationMode) {
                PredictionsApplicationMode.PRE_PRODUCTION -> PredictionsUrl.PREPROD
                PredictionsApplicationMode.LIVE -> PredictionsUrl.PROD
                else -> PredictionsUrl.DEBUG
            }.url
    }
}
