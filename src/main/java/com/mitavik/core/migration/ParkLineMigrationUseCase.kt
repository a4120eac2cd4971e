/*
 * Copies accounts, user profiles and favorite zones from the legacy ParkLine user database into
 * the current repositories, and skips the work when the repository reports the migration
 * completed. Account and profile pairs are migrated first, then the favorites owned by the saved
 * pairs, and then completeMigration is called. Each account's credentials are decrypted from its
 * stored authentication string and turned into a Basic authorization header. When no legacy token
 * exists, the account is registered again to get one. If any account step throws, all migrated
 * data is cleared and no favorites follow, yet completeMigration is still called.
 */
package com.mitavik.core.migration

import android.content.Context
import android.util.Base64
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.authorization.Token
import com.mitavik.core.domain.models.validation.MobileNumberValidationStatus
import com.mitavik.core.domain.models.validation.MobileNumberValidator
import com.mitavik.core.domain.repository.AccountMigrationRepository
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.repository.ParkingMigrationRepository
import com.mitavik.core.migration.parkline.Account
import com.mitavik.core.migration.parkline.CryptoTool
import com.mitavik.core.migration.parkline.DbProxy
import com.mitavik.core.migration.parkline.FavoriteZone
import com.mitavik.core.migration.parkline.Profile
import com.mitavik.core.migration.parkline.UserDatabaseWrapper
import com.mitavik.core.repository.account.datasources.local.account.models.AccountDb
import com.mitavik.core.repository.account.datasources.local.userprofile.models.UserProfileDb
import com.mitavik.core.repository.parking.datasources.local.favoritezones.models.FavoriteServiceDb

/**
 * Needs repositories for account, parking and configuration data, a proxy to the legacy favorite
 * zones, and a Context for opening the legacy user database.
 */
class ParkLineMigrationUseCase(
    private val accountMigrationRepository: AccountMigrationRepository,
    private val parkingRepository: ParkingMigrationRepository,
    private val configurationRepository: ConfigurationRepository,
    private val dbProxy: DbProxy,
    private val context: Context
) {
    /**
     * Returns null when no email can be read from the decrypted authentication, and that pair is
     * then skipped. Token fields come from the legacy account unless it has no token, in which
     * case a fresh one is requested with the Basic credentials.
     */
    private fun buildAccount(account: Account, profile: Profile): AccountDb? {
        var email: String? = null
        var mobileNumber: String? = null
        var basicAuthentication: String? = null
        var token: String? = null
        var refreshToken: String? = null
        var tokenExpiration: Long? = null

        val legacyAuthentication = account.authentication
        if (legacyAuthentication != null) {
            // The !! throws when decryption returns null; migrateAccountsWithUserProfile catches
            // that and rolls back every account saved so far.
            val authentication = CryptoTool.decryptString(legacyAuthentication)!!
            val parts = authentication.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            email = if (parts.isNotEmpty()) {
                parts[0]
            } else {
                null
            }
            mobileNumber = if (parts.size > 1) {
                parts[1]
            } else {
                null
            }
            basicAuthentication = getBasicAuthString(email, mobileNumber)
        }

        if (email == null) {
            return null
        }

        // Registration happens only when the legacy token is missing and both credential parts
        // were found. Otherwise the legacy token values are copied as they are, and they may all
        // be null.
        if (account.token == null && basicAuthentication != null) {
            val country = profile.country
            val tokenObj = getTokenIfItIsNeeded(basicAuthentication, country)
            token = tokenObj?.token
            refreshToken = tokenObj?.refreshToken
            // A failed registration leaves all three token fields null, but the account is still
            // saved.
            tokenExpiration = tokenObj?.tokenExpirationUtc?.time
        } else {
            token = account.token
            refreshToken = account.refreshToken
            tokenExpiration = account.tokenExpiration
        }

        return AccountDb(
            refreshToken = refreshToken,
            token = token,
            tokenExpirationUtc = tokenExpiration,
            clientId = account.clientId!!.toLong(),
            userId = profile.userId,
            email = if (isValidEmail(email)) email else null,
            mobileNumber = if (isValidMobileNumber(
                    email,
                    profile.country
                )
            ) email else null,
            basicAuthorization = basicAuthentication,
            alias = account.alias,
            lastModified = profile.lastModified,
            isActive = account.isActive
        )
    }

    /**
     * Keys the favorite service by the zone's internal code and uses its title for both
     * descriptions. Client and user ids come from the owning migrated pair.
     */
    private fun buildFavoriteService(
        zone: FavoriteZone,
        clientId: Long,
        userId: Long
    ): FavoriteServiceDb {
        return FavoriteServiceDb(
            objectIdentifier = zone.internalZoneCode,
            description = zone.title,
            userAssignedDescription = zone.title,
            clientId = clientId,
            userId = userId
        )
    }

    /**
     * The clientId !! cannot fail here, for the same reason as in buildAccount.
     */
    private fun buildUserProfile(account: Account, profile: Profile): UserProfileDb {
        return UserProfileDb(
            userId = profile.userId,
            verified = profile.isMain,
            dateOfBirth = profile.uiCulture,
            nationality = profile.country,
            clientType = account.clientType,
            clientId = account.clientId!!.toLong()
        )
    }

    private fun findLegacyAccountWithProfileByAccountId(
        accountId: Long,
        legacyAccountsWithUserProfile: List<LegacyAccountWithUserProfile>
    ): LegacyAccountWithUserProfile? {
        // Matches only when both the account id and the profile's accountId equal the given id,
        // and returns the first such pair or null.
        return legacyAccountsWithUserProfile.find {
            it.account.id == accountId &&
                    it.profile.accountId == accountId
        }
    }

    /**
     * Base64-encodes "email:mobileNumber" as UTF-8 and prefixes "Basic "; NO_WRAP keeps the value
     * on one line. Returns null if either part is missing.
     */
    private fun getBasicAuthString(email: String?, mobileNumber: String?): String? {
        return if (email != null && mobileNumber != null) {
            val credentialsApi = "$email:$mobileNumber"
            val base64 = Base64.encodeToString(
                credentialsApi.toByteArray(Charsets.UTF_8),
                Base64.NO_WRAP
            )
            "Basic $base64"
        } else {
            null
        }
    }

    private fun getTokenIfItIsNeeded(basicAuthentication: String, country: String): Token? {
        // Registers with fixed API client values and the supplier id configured for the profile's
        // country.
        val resource = accountMigrationRepository.registerAccount(
            basicAuth = basicAuthentication,
            country = country,
            brand = "PhonixxApi",
            version = "1",
            type = "Api",
            resourceId = configurationRepository.getSupplierIdForCountry(country),
            idfv = null
        )
        // Only a SUCCESS state yields a token; any other state gives null.
        return if (resource.state == ResourceStatus.SUCCESS) {
            resource.value
        } else {
            null
        }
    }

    private fun isValidEmail(value: String?): Boolean {
        return value != null && value.length >= 5 && value.contains("@") && value.contains(".")
    }

    private fun isValidMobileNumber(mobileNumber: String?, country: String?): Boolean {
        // True only when both arguments are non-null and the validator returns VALID for that
        // country.
        return mobileNumber != null && country != null &&
                MobileNumberValidator.validateMobileNumber(mobileNumber, country) ==
                MobileNumberValidationStatus.VALID
    }

    private fun migrate() {
        val migrationStatus = accountMigrationRepository.isMigrationCompleted()
        if (!migrationStatus) {
            val userDatabaseWrapper = UserDatabaseWrapper(context)
            val migratedAccounts = migrateAccountsWithUserProfile(userDatabaseWrapper)
            migrateFavorites(migratedAccounts)
            // Reached after both steps whether or not account migration was rolled back.
            accountMigrationRepository.completeMigration()
        }
    }

    /**
     * Saves each account and profile pair and returns the legacy pairs that were saved, for
     * favorite migration. Returns an empty list if anything throws.
     */
    private fun migrateAccountsWithUserProfile(
        userDatabaseWrapper: UserDatabaseWrapper
    ): List<LegacyAccountWithUserProfile> {
        val migratedAccountsWithUserProfiles = arrayListOf<LegacyAccountWithUserProfile>()
        val accountDao = userDatabaseWrapper.accountDao()
        val profileDao = userDatabaseWrapper.profileDao()
        val accounts = accountDao.getAll()
        val profiles = profileDao.getAll()
        try {
            // Accounts without a clientId are left out, so their profiles and favorites are not
            // migrated.
            val accountIds: MutableList<Account> = ArrayList()
            for (account in accounts) {
                if (account.clientId != null) {
                    accountIds.add(account)
                }
            }
            for (profile in profiles) {
                // Pairs each profile with the first kept account whose id equals the profile's
                // accountId; profiles with no match are skipped.
                val account: Account? = accountIds.find { profile.accountId == it.id }
                if (account != null) {
                    val accountDb: AccountDb? =
                        buildAccount(account, profile)
                    // A null result, meaning no email was found, skips the pair without saving
                    // anything.
                    if (accountDb != null) {
                        val userProfileDb: UserProfileDb =
                            buildUserProfile(account, profile)
                        accountMigrationRepository.saveAccount(accountDb)
                        accountMigrationRepository.saveUserProfile(userProfileDb)
                        migratedAccountsWithUserProfiles.add(
                            LegacyAccountWithUserProfile(
                                account,
                                profile
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception from a build or save step clears everything migrated so far and
            // empties the list, so migrateFavorites migrates nothing.
            accountMigrationRepository.clearMigratedData()
            migratedAccountsWithUserProfiles.clear()
        }
        return migratedAccountsWithUserProfiles
    }

    private fun migrateFavorites(legacyAccountsWithProfiles: List<LegacyAccountWithUserProfile>) {
        // Every legacy favorite zone is read, but a zone is migrated only if its account id
        // matches a pair returned by migrateAccountsWithUserProfile.
        val favoriteZonesDb: MutableList<FavoriteZone> = dbProxy.legacyFavoriteZones
        for (favoriteZone in favoriteZonesDb) {
            val owner: LegacyAccountWithUserProfile? =
                findLegacyAccountWithProfileByAccountId(
                    favoriteZone.mAccountId.toLong(),
                    legacyAccountsWithProfiles
                )
            if (owner != null) {
                parkingRepository.migrateFavoriteService(
                    buildFavoriteService(
                        favoriteZone,
                        owner.account.clientId.toLong(),
                        owner.profile.userId
                    )
                )
            }
        }
    }

    /**
     * Public entry point; all of the migration work happens inside this call.
     */
    fun execute() {
        migrate()
    }

    companion object {
        private const val TAG = "ParkLineMigrationUseCase"
    }
}
