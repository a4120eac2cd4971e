/*
 * Identifies the active account and prepares app configuration and analytics for it. It reads the
 * stored account and its profile, sets the country from that profile, and asks the account
 * repository to refresh the account with the given identify. On a successful refresh it sets the
 * UI language, saves the migration id, identifies the user in analytics and reports user
 * properties. On a failed refresh it puts the country back and resets the UI language to the
 * default. The result is success(true) only when an account is stored and the refresh succeeds,
 * and success(false) in every other case, never an error resource.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.Identify
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.repository.MapOverlayExperimentRepository
import com.mitavik.core.domain.repository.BriveZoExperimentRepository
import com.mitavik.core.domain.repository.ServiceRepository
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.migration.SaveMigrationInfoToContentProviderUseCase
import com.mitavik.core.presentation.analytics.AnalyticsManager
import com.mitavik.core.utils.fromAbbreviation

class GetIdentifyForActiveAccountUseCase(
    private val analyticsManager: AnalyticsManager,
    private val accountRepository: AccountRepository,
    private val configurationRepository: ConfigurationRepository,
    private val serviceRepository: ServiceRepository,
    private val mapOverlayExperimentRepository: MapOverlayExperimentRepository,
    private val briveZoExperimentRepository: BriveZoExperimentRepository,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val saveMigrationInfoToContentProviderUseCase: SaveMigrationInfoToContentProviderUseCase
) {

    /**
     * Use this method to identify the active account and retrieve necessary information.
     */
    fun identifyActiveAccount(
        identify: Identify?,
    ): Resource<Boolean> {
        // When nothing is stored, this is null, so storedAccount is null and the method returns
        // success(false) at the end without changing any configuration.
        val accountWithProfile = accountRepository.getAccountWithUserProfile()
        val storedAccount = accountWithProfile?.account
        // If the stored account has no profile, the profile carried by identify is used to pick
        // the country.
        val userProfile = accountWithProfile?.userProfile ?: identify?.userProfile
        // The selection is read before any setCountry call so that the failure branch can restore
        // exactly this value.
        val initialCountry = configurationRepository.getSelectedCountry()
        // The stored account count is taken before the refresh and reported unchanged as
        // accountsNumber.
        val accountUsersSize = accountRepository.getStoredAccounts().size

        return if (storedAccount != null) {
            if (userProfile != null) {
                // Both the current selection and the profile's country go to fromAbbreviation, and
                // the result is set before the refresh runs. If no profile is found in either
                // source, the country is left as it is.
                val configuration = fromAbbreviation(initialCountry, userProfile.country)
                configurationRepository.setCountry(configuration)
            }
            // The identify argument is passed through even when it is null.
            val refreshResult = accountRepository.refreshAccount(storedAccount, identify = identify)
            if (refreshResult.state == ResourceStatus.SUCCESS) {
                val fetchedUserProfile = refreshResult.value?.userProfile
                // The language is the part of uiCulture before the first hyphen: "de-AT" splits
                // into ["de", "AT"], which gives "de", and "de" with no hyphen also gives "de". A
                // null profile or a null uiCulture falls back to the default country's ISO 639
                // language code.
                val fetchedLanguageIso =
                    fetchedUserProfile?.uiCulture?.split("-")?.firstOrNull() ?: configurationRepository.getDefaultCountry()
                    .defaultLanguage.iso639LanguageCode
                configurationRepository.setUiCulture(fetchedLanguageIso)

                // This is read again here, after the country and UI culture have been set, and it
                // drives both map overlay lookups.
                val fetchedCountryConfiguration = configurationRepository.getDefaultCountry()
                val mapOverlayOptions = serviceRepository.getMapOverlayOption(fetchedCountryConfiguration)
                val mapOverlayOverlayButtonTexts = mapOverlayExperimentRepository
                    .getOverlayButtonTexts(fetchedCountryConfiguration, fetchedLanguageIso)
                val mapOverlayOverlayTitleTexts = briveZoExperimentRepository.getAvailabilitySegmentTitleOption()

                // The guest mode flag is reported to analytics as isNewOnboardingFlowEnabled.
                val isGuestModeEnabled = isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_GUEST_MODE_V1)

                // The migration id may be null, and it is passed to the save call either way.
                val migrationInfo = refreshResult.value?.account?.identify?.userMigrationId
                saveMigrationInfoToContentProviderUseCase.saveMigrationInfo(migrationInfo)

                // Handle MixPanel profile and user identity
                fetchedUserProfile?.userId?.let { userId ->
                    analyticsManager.saveMixPanelProfileAndIdentifyUser(userId.toString())
                }
                
                // This reads the same refreshed profile as fetchedUserProfile.
                val userPropertiesFetchedProfile = refreshResult.value?.userProfile
                val accountIdentify = refreshResult.value?.account?.identify
                val userMigrationId = accountIdentify?.userMigrationId

                val country = userPropertiesFetchedProfile?.country
                val clientType = userPropertiesFetchedProfile?.clientType
                // The userId property takes the migration id, not the profile's userId used for
                // identification above.
                analyticsManager.updateUserProperties(
                    country = country,
                    language = fetchedLanguageIso,
                    customerType = clientType?.value,
                    currentMembership = accountIdentify?.currentMembership,
                    activeSmsReminders = userPropertiesFetchedProfile?.activeSmsReminders,
                    activePushReminders = userPropertiesFetchedProfile?.activePushReminders,
                    accountsNumber = accountUsersSize,
                    mapOverlayOption = mapOverlayOptions,
                    mapOverlayButtonTextsOption = mapOverlayOverlayButtonTexts,
                    briveZoSegmentTitleOption = mapOverlayOverlayTitleTexts,
                    isNewOnboardingFlowEnabled = isGuestModeEnabled,
                    userId = userMigrationId,
                    userEmail = userPropertiesFetchedProfile?.email,
                    phoneNumber = userPropertiesFetchedProfile?.mobile,
                    suspendedMessage = accountIdentify?.suspendedMessage
                )
                Resource.success(true)
            } else {
                // The refresh failed, so the country captured before any change is restored,
                // undoing the setCountry made from the profile.
                configurationRepository.setCountry(initialCountry)
                configurationRepository.setUiCulture(
                    configurationRepository.getDefaultCountry().defaultLanguage.iso639LanguageCode
                )
                // A failed refresh is reported as success(false) rather than as an error.
                Resource.success(false)
            }
        } else {
            Resource.success(false)
        }
    }
}
