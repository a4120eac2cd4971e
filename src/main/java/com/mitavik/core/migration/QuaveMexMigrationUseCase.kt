/*
 * Copies accounts and favorite zones from a legacy local store into the current repositories and
 * records when the migration is complete. On non-release builds, execute first takes the
 * application mode from the legacy server URL and resets the base URL. It then rebuilds each
 * legacy account from a fresh identity request, refreshing the token once on an unauthorized
 * answer, and picks the country from the active account. Favorites are attached to migrated
 * accounts by client id. Completion is recorded even when accounts or favorites fail, so a run
 * that finishes is not repeated.
 */
package com.mitavik.core.migration

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.models.account.Identify
import com.mitavik.core.domain.repository.AccountMigrationRepository
import com.mitavik.core.domain.repository.ConfigurationMigrationRepository
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.repository.ParkingMigrationRepository
import com.mitavik.core.migration.models.QuaveMexMigrationFavorite
import com.mitavik.core.network.CoreRetrofit
import com.mitavik.core.repository.account.datasources.local.account.models.AccountDb
import com.mitavik.core.repository.account.datasources.local.account.models.IdentifyDb
import com.mitavik.core.repository.account.datasources.local.account.models.fillFromIdentify
import com.mitavik.core.repository.account.datasources.local.userprofile.models.UserProfileDb
import com.mitavik.core.repository.configuration.AppBuildType
import com.mitavik.core.repository.configuration.ApplicationMode
import com.mitavik.core.repository.parking.datasources.local.favoritezones.models.FavoriteServiceDb
import com.mitavik.core.repository.parknowmigration.datasources.local.account.models.QuaveMexAccountDb
import com.mitavik.core.utils.fromAbbreviation

/**
 * Has no state of its own beyond its collaborators; the list of migrated accounts is passed from
 * one step to the next inside migrate.
 */
class QuaveMexMigrationUseCase(
    private val accountMigrationRepository: AccountMigrationRepository,
    private val parkingRepository: ParkingMigrationRepository,
    private val configurationRepository: ConfigurationRepository,
    private val configurationMigrationRepository: ConfigurationMigrationRepository,
    private val quaveMexMigrationDatabaseHelper: QuaveMexMigrationDatabaseHelper,
    private val quaveMexMigrationFavoriteDbHelper: QuaveMexMigrationFavoriteDbHelper,
    private val coreRetrofit: CoreRetrofit
) {

    companion object {
        private const val TAG = "QuaveMexMigrationUseCase"

        private const val LEGACY_SHARED_PREF_FILE_NAME = "ServerPrefs"
        private const val LEGACY_SHARED_PREF_KEY_NAME_SERVER_URL = "ServerURL"

        /**
         * Matched as substrings of the legacy server URL in the order test, sit, preprod, so the
         * first one found decides the mode.
         */
        private const val LEGACY_TEST_ENV = "test"
        private const val LEGACY_SIT_ENV = "sit"
        private const val LEGACY_PREPROD_ENV = "preprod"
    }

    fun execute() {
        migrate()
    }

    private fun migrate() {
        // Guard that makes execute a no-op after a run has reached completeMigration.
        if (accountMigrationRepository.isMigrationCompleted()) return

        // Runs before any identity or token request, so the application mode and base URL are
        // already updated when accounts are fetched.
        updateLegacyPreferredBaseUrl()

        val migrated = migrateAccounts()

        updateCountryConfigurationBasedOnActiveAccount(
            migrated
        )

        migrateFavorites(migrated)

        // Reached even when both account and favorite migration produced nothing, so a failed
        // migration is not retried.
        accountMigrationRepository.completeMigration()
    }

    private fun migrateAccounts(): List<MigratedAccountWithUserProfile> {
        val migrated = mutableListOf<MigratedAccountWithUserProfile>()
        // Read outside the try, so a failure here leaves migrate before completion is recorded and
        // the next execute starts over.
        val accounts = quaveMexMigrationDatabaseHelper.getLegacyQuaveMexAccountDao().getAccounts()
        // Any exception, for example a clientId that toLong cannot parse, ends the loop for all
        // accounts.
        try {
            accounts.forEach { quaveMexAccountDb ->
                buildAccountWithUserProfile(quaveMexAccountDb)?.let { accountWithUserProfile ->
                    accountMigrationRepository.saveAccount(accountWithUserProfile.account)
                    accountMigrationRepository.saveUserProfile(accountWithUserProfile.profile)
                    // Accounts for which the builder returned null are skipped without being
                    // saved.
                    migrated.add(accountWithUserProfile)
                }
            }
        } catch (err: Exception) {
            // Removes accounts already saved in this loop, so the result is all accounts or none.
            accountMigrationRepository.clearMigratedData()
            return emptyList()
        }
        return migrated
    }

    private fun buildAccountWithUserProfile(
        quaveMexAccountDb: QuaveMexAccountDb
    ): MigratedAccountWithUserProfile? {
        // A legacy row without token, refresh token or client id is not migrated.
        val token = quaveMexAccountDb.token ?: return null
        val refreshToken = quaveMexAccountDb.refreshToken ?: return null
        val clientIdAsString = quaveMexAccountDb.clientId ?: return null
        val clientType = quaveMexAccountDb.clientType

        @Suppress("NestedBlockDepth")

        var accessToken = token
        // These start with the stored values and are replaced only after a successful refresh, so
        // the saved account keeps the token pair that worked.
        var retrievedRefreshToken = refreshToken
        var expiration = quaveMexAccountDb.tokenExpiration

        // Use the stored token to fetch the identity
        var identifyResource = accountMigrationRepository.fetchIdentity(accessToken, clientType)

        // The access token is no longer valid => try to update it first
        @Suppress("MaxLineLength")
        if (identifyResource.state == ResourceStatus.ERROR && identifyResource.error is CoreResourceException.UnauthorizedError) {
            // Only one refresh is tried, with the stored refresh token; a failed refresh drops the
            // account.
            val tokenResource = accountMigrationRepository.fetchToken(refreshToken = refreshToken)
            when (tokenResource.state) {
                ResourceStatus.SUCCESS -> {
                    // All three fresh values are required; if any is missing, the account is
                    // dropped rather than saved with mixed old and new tokens.
                    val freshToken = tokenResource.value?.token ?: return null
                    val freshRefreshToken = tokenResource.value?.refreshToken ?: return null
                    val freshExpiration = tokenResource.value?.tokenExpirationUtc?.time ?: return null

                    accessToken = freshToken
                    retrievedRefreshToken = freshRefreshToken
                    expiration = freshExpiration

                    // fetch identify again
                    identifyResource = accountMigrationRepository.fetchIdentity(freshToken, clientType)
                }

                ResourceStatus.ERROR -> {
                    return null
                }
            }
        }

        // Also reached when the first identity request failed with an error other than
        // unauthorized, or when the retry after a refresh failed; both cases end in ERROR.
        when (identifyResource.state) {
            ResourceStatus.SUCCESS -> {
                val identify: Identify = identifyResource.value ?: return null
                val userProfile = identify.userProfile ?: return null
                // Both the profile and its userId are needed, since userId is a required field of
                // the saved account.
                val userId = userProfile.userId ?: return null

                val identifyDb = IdentifyDb()
                identifyDb.fillFromIdentify(identify)

                return MigratedAccountWithUserProfile(
                    account =
                        AccountDb(
                            token = accessToken,
                            refreshToken = retrievedRefreshToken,
                            tokenExpirationUtc = expiration,
                            clientId = clientIdAsString.toLong(),
                            userId = userId,
                            email = userProfile.email,
                            mobileNumber = userProfile.mobileNumber?.phoneNumberLocal,
                            alias = quaveMexAccountDb.alias,
                            isActive = quaveMexAccountDb.active,
                            identify = identifyDb
                        ),
                    profile =
                        UserProfileDb(
                            userId = userProfile.userId,
                            firstName = userProfile.firstName,
                            lastName = userProfile.lastName,
                            emailAddress = userProfile.mobile,
                            salutation = userProfile.email,
                            verified = userProfile.isMainUser,
                            dateOfBirth = userProfile.uiCulture,
                            nationality = userProfile.country,
                            clientType = userProfile.clientType?.value,
                            clientId = clientIdAsString.toLong(),
                            externalId = userProfile.companyName,
                            externalRef = userProfile.companyRegistrationNumber,
                            companyName = userProfile.companyVatNumber,
                            marketingConsent = userProfile.verified
                        )
                )
            }

            // The account is dropped and the loop moves on to the next legacy row.
            ResourceStatus.ERROR -> {
                return null
            }
        }
    }

    /**
     * Returns the first migrated entry whose account and profile both carry this client id; a null
     * client id matches nothing.
     */
    private fun findLegacyAccountWithProfileByClientId(clientId: Long?, accounts: List<MigratedAccountWithUserProfile>): MigratedAccountWithUserProfile? {
        return accounts.firstOrNull {
            (clientId != null && it.account.clientId == clientId) &&
                (clientId != null && it.profile.clientId == clientId)
        }
    }

    private fun migrateFavorites(accountsWithProfile: List<MigratedAccountWithUserProfile>) {
        try {
            // Favorites whose client id matches no migrated account are skipped, which covers
            // every favorite when account migration failed.
            quaveMexMigrationFavoriteDbHelper.favorites.forEach { quaveMexMigrationFavorite ->
                findLegacyAccountWithProfileByClientId(quaveMexMigrationFavorite.clientId?.toLong(), accountsWithProfile)?.let { accountWithProfile ->
                    parkingRepository.migrateFavoriteService(
                        buildFavoriteService(
                            favorite = quaveMexMigrationFavorite,
                            clientId = accountWithProfile.account.clientId,
                            userId = accountWithProfile.account.userId
                        )
                    )
                }
            }
        } catch (_: Exception) {
            // Nothing should happen in case of errors, as the migration should be tried only once
        }
    }

    /**
     * Takes client and user ids from the migrated account, not from the legacy favorite.
     */
    private fun buildFavoriteService(favorite: QuaveMexMigrationFavorite, clientId: Long, userId: Long): FavoriteServiceDb =
        FavoriteServiceDb(
            objectIdentifier = favorite.internalZoneCode,
            description = favorite.locationName,
            userAssignedDescription = favorite.customName,
            clientId = clientId,
            userId = userId
        )

    private fun updateCountryConfigurationBasedOnActiveAccount(
        accountsWithProfile: List<MigratedAccountWithUserProfile>
    ) {
        // Uses the first account marked active; with no active account or no nationality, the
        // country stays unchanged. The abbreviation is resolved by fromAbbreviation with NL passed
        // as defaultValue.
        accountsWithProfile
            .find { it.account.isActive }
            ?.profile
            ?.nationality
            ?.let { abbreviation ->
                val configuration = fromAbbreviation(
                    defaultValue = CountryConfiguration.NL,
                    value = abbreviation
                )
                configurationRepository.setCountry(configuration)
            }
    }

    private fun updateLegacyPreferredBaseUrl() {
        val buildType = AppBuildType.findReleaseBuildType()

        // Release builds skip this whole step, keeping their application mode and base URL.
        if (buildType != AppBuildType.RELEASE) {
            val legacyServerUrl =
                configurationMigrationRepository.getLegacyConfigValue()

            // A URL containing "sit" but not "test" gives SIT; one containing none of the three
            // keeps the mode already stored.
            val applicationMode = when {
                legacyServerUrl.contains(LEGACY_TEST_ENV) -> ApplicationMode.TEST
                legacyServerUrl.contains(LEGACY_SIT_ENV) -> ApplicationMode.SIT
                legacyServerUrl.contains(LEGACY_PREPROD_ENV) -> ApplicationMode.PRE_PRODUCTION
                else -> configurationRepository.getApplicationMode()
            }

            configurationRepository.setApplicationMode(applicationMode)

            // No country is saved before, hence the base URL is configured with a default country
            // and the current application mode
            val defaultCountryConfiguration = CountryConfiguration.AT
            // The mode is read back from the repository after being set, and AT is used because no
            // country has been chosen at this point.
            coreRetrofit.updateBaseUrl(
                defaultCountryConfiguration,
                configurationRepository.getApplicationMode(),
                configurationRepository.getManualBaseUrl()
            )
        }
    }
}
