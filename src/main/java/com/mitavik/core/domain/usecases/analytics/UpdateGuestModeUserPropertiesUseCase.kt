/*
 * Gathers the language, country, stored account count, two experiment options, sign-in status and
 * guest-mode flag, then reports them in a single trackParkingSearch call. Every value is read
 * fresh on each invocation. Values that may be missing, the country and the map overlay option,
 * are passed on as null.
 */
package com.mitavik.core.domain.usecases.analytics

import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.repository.MapOverlayExperimentRepository
import com.mitavik.core.domain.repository.BriveZoExperimentRepository
import com.mitavik.core.domain.service.AnalyticsService
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase

class UpdateGuestModeUserPropertiesUseCase(
    private val analyticsService: AnalyticsService,
    private val accountRepository: AccountRepository,
    private val configurationRepository: ConfigurationRepository,
    private val mapOverlayExperimentRepository: MapOverlayExperimentRepository,
    private val briveZoExperimentRepository: BriveZoExperimentRepository,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase
) {
    fun updateGuestModeUserProperties() {
        val userProfile = accountRepository.getAccountWithUserProfile()?.userProfile
        // The profile's uiCulture wins over the app's UI culture. Only the part before the first
        // "-" is kept, so "nl-NL" gives "nl" and "en" stays "en". split always returns at least
        // one element, so first() cannot throw.
        val languageCode = (
            userProfile?.uiCulture
                ?: configurationRepository.getUiCulture()
            )
            .split("-")
            .first()

        val countryConfiguration = configurationRepository.getCountryConfiguration()

        // This counts every stored account, not only the signed-in one, so a guest with saved
        // accounts can report a nonzero count while isCustomer is false.
        val accountsAvailable = accountRepository.getStoredAccounts().size

        // The overlay option needs a country configuration; without one this stays null and the
        // repository is not asked.
        val mapOverlayButtonTextsOption =
            countryConfiguration?.let {
                mapOverlayExperimentRepository.getOverlayButtonTexts(
                    countryConfiguration,
                    languageCode
                )
            }

        val briveZoSegmentTitleOption =
            briveZoExperimentRepository.getAvailabilitySegmentTitleOption()

        // isCustomer is true only when a current account exists.
        val accountSignedIn = accountRepository.getCurrentAccount() != null
        // The guest-mode flag is what gets sent as onboardingFlowOption.
        val isGuestModeEnabled = isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_GUEST_MODE_V1)

        analyticsService.trackParkingSearch(
            country = countryConfiguration?.countryAbbreviation,
            language = languageCode,
            accountsNumber = accountsAvailable,
            mapOverlayButtonTextsOption = mapOverlayButtonTextsOption,
            briveZoSegmentTitleOption = briveZoSegmentTitleOption,
            isCustomer = accountSignedIn,
            onboardingFlowOption = isGuestModeEnabled
        )
    }
}
