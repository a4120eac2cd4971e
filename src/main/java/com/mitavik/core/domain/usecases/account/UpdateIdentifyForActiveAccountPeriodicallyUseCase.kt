/*
 * Refreshes the active account and sends a fresh set of user properties to analytics. It reads the
 * stored account with its profile, refreshes it, and gathers the locale, the map overlay options,
 * the experiment options and the guest-mode flag. It then saves the migration id and hands
 * everything to the analytics manager. The result is success(true) only when this whole path runs.
 * A missing account or profile, or a refresh whose state is not SUCCESS, gives success(false) with
 * no analytics update.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.repository.MapOverlayExperimentRepository
import com.mitavik.core.domain.repository.BriveZoExperimentRepository
import com.mitavik.core.domain.repository.ServiceRepository
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.migration.SaveMigrationInfoToContentProviderUseCase
import com.mitavik.core.presentation.analytics.AnalyticsManager

class UpdateIdentifyForActiveAccountPeriodicallyUseCase(
    private val analyticsManager: AnalyticsManager,
    private val accountRepository: AccountRepository,
    private val configurationRepository: ConfigurationRepository,
    private val serviceRepository: ServiceRepository,
    private val mapOverlayExperimentRepository: MapOverlayExperimentRepository,
    private val briveZoExperimentRepository: BriveZoExperimentRepository,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val saveMigrationInfoToContentProviderUseCase: SaveMigrationInfoToContentProviderUseCase
) {

    fun updateIdentifyForActiveAccountPeriodically(): Resource<Boolean> {
        val accountWithUserProfile = accountRepository.getAccountWithUserProfile()
        val account = accountWithUserProfile?.account
        val storedUserProfile = accountWithUserProfile?.userProfile
        // This counts every stored account, not only the active one, and is read before the null
        // check. The count becomes the accountsNumber property.
        val numberOfAccounts = accountRepository.getStoredAccounts().size
        if (account == null || storedUserProfile == null) return Resource.success(false)
        // Only the SUCCESS state continues. Every other state goes to the else branch and returns
        // success(false), so the refresh's own error is not passed on.
        val resource = accountRepository.refreshAccount(account, true)
        return when (resource.state) {
            ResourceStatus.SUCCESS -> {
                val updatedAccountWithUserProfile = resource.value
                val updatedAccount = updatedAccountWithUserProfile?.account
                val updatedUserProfile = updatedAccountWithUserProfile?.userProfile
                val uiCulture = updatedUserProfile?.uiCulture
                // Keeps the part before the first hyphen, so "pt-BR" gives "pt", and a tag without
                // a hyphen is used whole. Only a null culture falls back to the default country's
                // language code.
                val currentLocaleLanguage = uiCulture?.split("-")?.firstOrNull()
                    ?: configurationRepository.getDefaultCountry().defaultLanguage.iso639LanguageCode
                // The overlay option and the button texts are looked up for the default country,
                // not for the country in the profile.
                val countryConfiguration = configurationRepository.getDefaultCountry()
                val overlayType = serviceRepository
                    .getMapOverlayOption(countryConfiguration)
                val buttonTexts = mapOverlayExperimentRepository.getOverlayButtonTexts(
                    countryConfiguration,
                    currentLocaleLanguage
                )
                val availabilitySegmentTitleOption =
                    briveZoExperimentRepository.getAvailabilitySegmentTitleOption()
                val isGuestModeEnabled = isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_GUEST_MODE_V1)
                // The migration id is null when the refreshed account or its identify is absent.
                // It is saved before the analytics call.
                saveMigrationInfoToContentProviderUseCase.saveMigrationInfo(
                    migrationId = updatedAccount?.identify?.userMigrationId
                )
                // Most values come from the refreshed account and profile, so any missing field is
                // passed as null. The migration id is also sent here as userId.
                analyticsManager.updateUserProperties(
                    country = updatedUserProfile?.country,
                    language = currentLocaleLanguage,
                    customerType = updatedUserProfile?.clientType?.value,
                    currentMembership = updatedAccount?.identify?.currentMembership,
                    activeSmsReminders = updatedUserProfile?.activeSmsReminders,
                    activePushReminders = updatedUserProfile?.activePushReminders,
                    accountsNumber = numberOfAccounts,
                    mapOverlayOption = overlayType,
                    mapOverlayButtonTextsOption = buttonTexts,
                    briveZoSegmentTitleOption = availabilitySegmentTitleOption,
                    isNewOnboardingFlowEnabled = isGuestModeEnabled,
                    userId = updatedAccount?.identify?.userMigrationId,
                    userEmail = updatedUserProfile?.email,
                    phoneNumber = updatedUserProfile?.mobile,
                    suspendedMessage = updatedAccount?.identify?.suspendedMessage
                )
                Resource.success(true)
            }
            else -> Resource.success(false)
        }
    }
}
