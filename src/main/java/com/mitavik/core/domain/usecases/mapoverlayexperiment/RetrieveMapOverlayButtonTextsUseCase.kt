/*
 * Chooses the texts for the map overlay buttons. The QUAVEMEX brand or the UK default country
 * always gets OPTION_B. Any other case gets the experiment repository's choice for the account's
 * country configuration and language.
 */
package com.mitavik.core.domain.usecases.mapoverlayexperiment

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.Language
import com.mitavik.core.domain.models.parking.MapOverlayButtonTextsOption
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.repository.MapOverlayExperimentRepository
import com.mitavik.core.repository.configuration.Brand

class RetrieveMapOverlayButtonTextsUseCase(
    private val accountRepository: AccountRepository,
    private val configurationRepository: ConfigurationRepository,
    private val mapOverlayExperimentRepository: MapOverlayExperimentRepository,
) {
    fun getButtonTexts(): MapOverlayButtonTextsOption {
        // Computed before the when, so the account repository is read even when a fixed option is
        // returned. A profile's UI culture wins; with no account, profile or culture, the
        // country's default language is used.
        val languageCode =
            Language.fromUiCulture(
                accountRepository.getAccountWithUserProfile()?.userProfile?.uiCulture
                    ?: accountRepository.getCountryConfiguration().defaultLanguage.uiCulture
            ).iso639LanguageCode

        // Branches are checked in order. The QUAVEMEX brand wins before the country check, and only
        // the remaining cases reach the experiment repository.
        return when {
            configurationRepository.getBrand() == Brand.QUAVEMEX -> {
                MapOverlayButtonTextsOption.OPTION_B
            }
            configurationRepository.getDefaultCountry() == CountryConfiguration.UK -> {
                MapOverlayButtonTextsOption.OPTION_B
            }
            else -> {
                // The country configuration passed here comes from the account repository, not
                // from getDefaultCountry used in the check above.
                mapOverlayExperimentRepository.getOverlayButtonTexts(
                    countryConfiguration = accountRepository.getCountryConfiguration(),
                    language = languageCode
                )
            }
        }
    }
}
