/*
 * Picks a web page address from the configured brand, then the default country, then for some
 * countries the UI language, and returns null where no page fits. getLearnMoreLink hands each
 * brand to its own private helper. The helpers read the default country and, where a country has
 * pages in more than one language, map the UI culture through Language.fromUiCulture. Every
 * address is a constant in the companion object.
 */
package com.mitavik.account.domain.usecase

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.Language
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.repository.configuration.Brand

class GetAccountCancelLearnMoreLinkUseCase(
    private val configurationRepository: ConfigurationRepository
) {
    fun getLearnMoreLink(): String? {
        // This when has no else branch, so it must name every Brand value; the last brand returns
        // null without reading country or language.
        return when (configurationRepository.getBrand()) {
            Brand.MITAVIK -> getMitavikLinks()
            Brand.QUAVEMEX -> getQuavemexLinks()
            Brand.PARK_LINE -> getParklineLinks()
            Brand.STADSPARKEREN -> null
        }
    }

    private fun getMitavikLinks(): String? {
        // The Netherlands gets one page whatever the language. For Belgium, a French UI gives
        // PM_BELGIUM_FR, a Dutch UI gives PM_BELGIUM_NE and any other language gives
        // PM_BELGIUM_EN.
        return when (configurationRepository.getDefaultCountry()) {
            CountryConfiguration.NL -> PM_NETHERLANDS_NE
            CountryConfiguration.BE -> {
                when (Language.fromUiCulture(configurationRepository.getUiCulture())) {
                    Language.FRENCH -> PM_BELGIUM_FR
                    Language.DUTCH -> PM_BELGIUM_NE
                    else -> PM_BELGIUM_EN
                }
            }
            else -> null
        }
    }

    private fun getQuavemexLinks(): String? {
        // Each country here has a local-language page and an English fallback. For example,
        // default country AT with a German UI gives PN_AUSTRIA_DE, and with a French UI gives
        // PN_AUSTRIA_EN. Only Switzerland checks two languages; any other country gives null.
        return when (configurationRepository.getDefaultCountry()) {
            CountryConfiguration.DE -> when (Language.fromUiCulture(configurationRepository.getUiCulture())) {
                Language.GERMAN -> PN_GERMANY_DE
                else -> PN_GERMANY_EN
            }
            CountryConfiguration.AT -> when (Language.fromUiCulture(configurationRepository.getUiCulture())) {
                Language.GERMAN -> PN_AUSTRIA_DE
                else -> PN_AUSTRIA_EN
            }
            CountryConfiguration.FR -> when (Language.fromUiCulture(configurationRepository.getUiCulture())) {
                Language.FRENCH -> PN_FRANCE_FR
                else -> PN_FRANCE_EN
            }
            CountryConfiguration.SW -> when (Language.fromUiCulture(configurationRepository.getUiCulture())) {
                Language.GERMAN -> PN_SWITZERLAND_DE
                Language.FRENCH -> PN_SWITZERLAND_FR
                else -> PN_SWITZERLAND_EN
            }
            else -> null
        }
    }

    private fun getParklineLinks(): String? {
        // Only the Netherlands has a page for this brand.
        return when (configurationRepository.getDefaultCountry()) {
            CountryConfiguration.NL -> PL_NETHERLANDS_NE
            else -> null
        }
    }

    /**
     * These constants are not private, so code outside this class can refer to them.
     */
    companion object {
        const val PM_BELGIUM_NE = "https://be.brand-a.example/privacyverklaring/"
        const val PM_BELGIUM_FR = "https://be.brand-a.example/fr/politique-de-confidentialite/"
        const val PM_BELGIUM_EN = "https://be.brand-a.example/en/privacy-notice/"
        const val PM_NETHERLANDS_NE = "https://nl.brand-a.example/privacyverklaring/"
        const val PN_GERMANY_DE = "https://de.brand-b.example/datenschutzerklarung/"
        const val PN_GERMANY_EN = "https://de.brand-b.example/en/privacy-notice/"
        const val PN_FRANCE_FR = "https://fr.brand-b.example/politique-de-confidentialite/"
        const val PN_FRANCE_EN = "https://fr.brand-b.example/en/privacy/"
        const val PN_AUSTRIA_DE = "https://at.brand-b.example/de/datenschutzerklarung/"
        const val PN_AUSTRIA_EN = "https://at.brand-b.example/en/privacy-notice/"
        const val PN_SWITZERLAND_DE = "https://ch.brand-b.example/datenschutzerklarung/"
        const val PN_SWITZERLAND_FR = "https://ch.brand-b.example/fr/politique-de-confidentialite/"
        const val PN_SWITZERLAND_EN = "https://ch.brand-b.example/en/privacy-notice/"
        const val PL_NETHERLANDS_NE = "https://www.brand-c.example/privacyverklaring/"
    }
}
