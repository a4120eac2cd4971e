package com.mitavik.onboarding.domain.usecase.frontdesk

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.Language
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.repository.configuration.Brand

/** Use case to provide an Instant Use FAQ link. */
public class GetVelraVioFAQLinkUseCase(
    private val configurationRepository: ConfigurationRepository,
) {
    /**
     * Get the external link to the Instant Use FAQ page in the appropriate language.
     * @return Link for the current app country and language.
     */
    public fun getVelraVioFaqLink(): String {
        // The country comes from getDefaultCountry, not the onboarding repository. The language is
        // parsed from the app's UI culture.
        val brand = configurationRepository.getBrand()
        val countryConfiguration = configurationRepository.getDefaultCountry()
        val language = Language.fromUiCulture(configurationRepository.getUiCulture())
        // Every path returns a link, so unknown brands, countries or languages never yield an
        // empty result. Only QUAVEMEX with DE or AT can get a page other than the German English
        // one.
        return when (brand) {
            Brand.QUAVEMEX ->
                when (countryConfiguration) {
                    // For example, QUAVEMEX with AT and GERMAN returns PN_AUSTRIA_DE, while QUAVEMEX
                    // with AT and any other language returns PN_AUSTRIA_EN.
                    CountryConfiguration.DE ->
                        when (language) {
                            Language.GERMAN -> PN_GERMANY_DE
                            // English FAQ page is the fallback for all other
                            // languages.
                            else -> PN_GERMANY_EN
                        }

                    CountryConfiguration.AT ->
                        when (language) {
                            Language.GERMAN -> PN_AUSTRIA_DE
                            // English FAQ page is the fallback for all other
                            // languages.
                            else -> PN_AUSTRIA_EN
                        }

                    // The English FAQ page for Germany is the fallback for all
                    // other country configurations.
                    else -> PN_GERMANY_EN
                }
            // The English FAQ page for Germany is the fallback for all other brands.
            else -> PN_GERMANY_EN
        }
    }

    public companion object {
        public const val PN_GERMANY_EN: String = "https://de.mobility-portal.example/en/faq/guest-parking-instant-use-no-longer-active/"
        public const val PN_GERMANY_DE: String = "https://de.mobility-portal.example/faq/gast-parken-instant-use-nicht-laenger-nutzbar/"
        public const val PN_AUSTRIA_EN: String = "https://at.mobility-portal.example/en/faq/guest-parking-instant-use-no-longer-active/"
        public const val PN_AUSTRIA_DE: String = "https://at.mobility-portal.example/faq/gast-parken-instant-use-nicht-laenger-nutzbar/"
    }
}
