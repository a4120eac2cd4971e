/*
 * Keeps the stored accounts and their user profiles in the app database and pairs them into
 * AccountWithUserProfile values. The active account is found by scanning all accounts for the
 * isActive flag. Both the one-shot read and the observed read join that account with the profile
 * stored under the same client and user ids. Writes go through task objects run inside Room
 * transactions, and an in-memory map caches support information per country and culture.
 */
package com.mitavik.core.repository.account.datasources.local.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.models.account.AccountWithUserProfile
import com.mitavik.core.domain.models.account.SupportInformation
import com.mitavik.core.domain.models.account.UserProfile
import com.mitavik.core.repository.AppDatabase
import com.mitavik.core.repository.account.datasources.local.account.models.AccountDb
import com.mitavik.core.repository.account.datasources.local.account.models.toAccount
import com.mitavik.core.repository.account.datasources.local.userprofile.UserProfileDao
import com.mitavik.core.repository.account.datasources.local.userprofile.models.UserProfileDb
import com.mitavik.core.repository.account.datasources.local.userprofile.models.toUserProfile
import localdatasource.tasks.AccountLocalDataSourceTask
import localdatasource.tasks.LocalDataSourceTask
import localdatasource.tasks.UserProfileLocalDataSourceTask

class AccountLocalDataSource(
    private val database: AppDatabase,
) {

    /**
     * Held in memory only and keyed by a (countryCode, cultureName) pair. Entries last as long as
     * this object and are never removed here.
     */
    private val cache = LinkedHashMap<Any, Any>()
    val accountDao: AccountDao = database.accountDao
    val userProfileDao: UserProfileDao = database.userProfileDao

    fun getAccountWithUserProfile(): AccountWithUserProfile? {
        var account: AccountWithUserProfile? = null
        // One transaction keeps the account read and the profile read consistent, and the result
        // leaves the lambda through the captured var. The result is null when no account is
        // active, and userProfile is null when no profile row matches.
        database.runInTransaction {
            account = currentAccount?.run {
                AccountWithUserProfile(
                    userProfile = userProfileDao.getByIds(clientId, userId)?.toUserProfile(),
                    account = toAccount(),
                )
            }
        }
        return account
    }

    fun observeAccount(): MediatorLiveData<AccountWithUserProfile?> {
        val result = MediatorLiveData<AccountWithUserProfile?>()
        val accountSource = accountDao.observeAccount()
        // The emitted row is ignored. Any change to the accounts table only triggers a fresh read
        // of the active account and its profile, which runs in the observer callback.
        result.addSource(accountSource) {
            result.value = currentAccount?.run {
                AccountWithUserProfile(
                    userProfile = userProfileDao.getByIds(clientId, userId)?.toUserProfile(),
                    account = toAccount(),
                )
            }
        }
        return result
    }

    /**
     * The account that the last login or switch marked active (saveAccountAsync), of all stored.
     */
    val currentAccount: AccountDb?
        get() = accountDao.getAll().firstOrNull { it.isActive }

    val allStoredAccounts: List<AccountDb>
        get() = accountDao.getAll()

    val allStoredUserProfiles: List<UserProfileDb>
        get() = userProfileDao.getAll()

    /**
     * Uses the same trigger as observeAccount, but maps to the active account rather than the
     * LIMIT 1 row the DAO emits.
     */
    fun observeActiveAccountDb(): LiveData<AccountDb?> = accountDao.observeAccount().map { currentAccount }

    fun getAccountByClientUserId(clientId: Long?, userId: Long?): AccountDb? = accountDao.findAccount(clientId, userId)

    fun getUserProfileByClientAndUserId(clientId: Long?, userId: Long?): UserProfileDb? =
        userProfileDao.getByIds(clientId, userId)

    /**
     * Updates the stored row of the account; an account that is not stored yet is left out.
     */
    fun saveAccount(account: Account) {
        // Runs the task inside a transaction, so its reads and writes commit together or not at
        // all.
        database.runInTransaction(AccountLocalDataSourceTask(this, account, 0))
    }

    /**
     * Inserts the account when it is not stored yet, and makes it the active one: every other
     * stored account is marked inactive.
     */
    fun saveAccountAsync(account: Account) {
        // Two separate transactions run one after the other on the calling thread, so this returns
        // only when both are done.
        database.runInTransaction(AccountLocalDataSourceTask(account, this))
        database.runInTransaction(AccountLocalDataSourceTask(this, account, 1))
    }

    fun saveAccountDb(accountDb: AccountDb) {
        database.runInTransaction(LocalDataSourceTask(0, this, accountDb))
    }

    fun saveUserProfileDb(userProfileDb: UserProfileDb) {
        userProfileDao.insert(userProfileDb)
    }

    fun insertUserProfile(userProfile: UserProfile) {
        database.runInTransaction(UserProfileLocalDataSourceTask(this, userProfile, 1))
    }

    fun saveUserProfile(userProfile: UserProfile) {
        database.runInTransaction(UserProfileLocalDataSourceTask(this, userProfile, 0))
    }

    /**
     * Replaces the given account and its profile with the account and profile of the pair, in one
     * transaction.
     */
    fun insertTokenAndUserProfile(accountWithUserProfile: AccountWithUserProfile, account: Account) {
        // Room nests the inner transactions of the called methods into this one. If any step
        // throws, the delete and both inserts roll back together.
        database.runInTransaction {
            deleteProfileAndAccount(account)
            accountWithUserProfile.account?.let { saveAccountAsync(it) }
            accountWithUserProfile.userProfile?.let { insertUserProfile(it) }
        }
    }

    fun deleteProfileAndAccount(account: Account) {
        database.runInTransaction(AccountLocalDataSourceTask(this, account, 2))
    }

    fun deleteMigratedData() {
        // Both deletes share one transaction, so if either fails, neither table changes.
        database.runInTransaction {
            // Profiles first: an account that still has a profile can't be deleted (foreign key).
            userProfileDao.deleteAll()
            accountDao.deleteAll()
        }
    }

    /**
     * as? yields null both for a missing key and for a cached value of another type.
     */
    fun getSupportInformation(countryCode: String, cultureName: String): SupportInformation? =
        cache[countryCode to cultureName] as? SupportInformation

    fun saveSupportInformation(countryCode: String, cultureName: String, supportInformation: SupportInformation) {
        cache[countryCode to cultureName] = supportInformation
    }
}
