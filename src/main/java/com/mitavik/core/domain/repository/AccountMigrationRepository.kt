/*
 * Declares the calls that move an account over: exchange a refresh token for a Token, fetch the
 * identity, register, store the account and user profile, and mark the migration done or clear
 * what was moved. Remote-style answers come wrapped in Resource; the stores and state changes
 * return nothing.
 */
package com.mitavik.core.domain.repository

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.Identify
import com.mitavik.core.domain.models.authorization.Token
import com.mitavik.core.repository.account.datasources.local.account.models.AccountDb
import com.mitavik.core.repository.account.datasources.local.userprofile.models.UserProfileDb

interface AccountMigrationRepository {

    fun fetchToken(refreshToken: String): Resource<Token>

    fun fetchIdentity(token: String, clientType: String?): Resource<Identify>

    fun isMigrationCompleted(): Boolean

    fun registerAccount(
        basicAuth: String,
        country: String?,
        brand: String?,
        version: String?,
        type: String?,
        resourceId: Int?,
        idfv: String?
    ): Resource<Token>

    /**
     * Takes the local-storage record AccountDb rather than the domain Account, so callers build
     * the database form themselves.
     */
    fun saveAccount(accountDb: AccountDb)

    fun saveUserProfile(userProfileDb: UserProfileDb)

    fun completeMigration()

    fun clearMigratedData()
}
