package com.mitavik.core.domain.repository

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.Identify
import com.mitavik.core.domain.models.authorization.Token
import com.mitavik.core.repository.account.datasources.local.account.models.AccountDb
import com.mitavik.core.repository.account.datasources.local.userprofile.models.UserProfileDb

/**
 * Account migration steps. Remote calls return a Resource, while saves and state changes return
 * nothing and report no outcome.
 */
interface AccountMigrationRepository {

    fun fetchToken(code: String): Resource<Token>

    /**
     * Takes both the access token and the refresh token.
     */
    fun fetchIdentity(accessToken: String, refreshToken: String): Resource<Identify>

    fun isMigrationPending(): Boolean

    fun registerAccount(
        firstName: String,
        lastName: String,
        mobileNumber: String,
        email: String,
        password: String,
        cognitoId: Int?,
        countryCode: String
    ): Resource<Token>

    fun saveAccount(accountDb: AccountDb)

    fun saveUserProfile(userProfileDb: UserProfileDb)

    fun completeMigration()

    /**
     * Separate from completeMigration, so a caller can discard migrated data without marking the
     * migration complete.
     */
    fun clearMigratedData()
}
