package com.mitavik.core.repository.account.datasources.local.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.models.account.AccountWithUserProfile
import com.mitavik.core.domain.models.account.SupportInformation
import com.mitavik.core.domain.models.account.UserProfile
import com.mitavik.core.repository.AppDatabase
import com.mitavik.core.repository.account.datasources.local.account.models.AccountDb
import com.mitavik.core.repository.account.datasources.local.account.models.toAccount
import com.mitavik.core.repository.account.datasources.local.account.models.updateFromAccount
import com.mitavik.core.repository.account.datasources.local.userprofile.UserProfileDao
import com.mitavik.core.repository.account.datasources.local.userprofile.models.UserProfileDb
import com.mitavik.core.repository.account.datasources.local.userprofile.models.copyFromUserProfile
import com.mitavik.core.repository.account.datasources.local.userprofile.models.toUserProfile

class AccountLocalDataSource(
    private val database: AppDatabase,
) {

    private val cache = LinkedHashMap<Any, Any>()
    private val accountDao: AccountDao = database.accountDao
    private val userProfileDao: UserProfileDao = database.userProfileDao

    fun getAccountWithUserProfile(): AccountWithUserProfile? {
        var account: AccountWithUserProfile? = null
        // Account and profile are read in one transaction so the profile matches the account just
        // read.
        database.runInTransaction {
            account = accountDao.getAccount()?.run {
                AccountWithUserProfile(
                    userProfile = userProfileDao.getByIds(userId, clientId)?.toUserProfile(),
                    account = toAccount(),
                )
            }
        }
        return account
    }

    fun observeAccount(): MediatorLiveData<AccountWithUserProfile?> {
        val result = MediatorLiveData<AccountWithUserProfile?>()
        val accountSource = accountDao.observeAccount()
        // Only the account is a source. A profile change alone emits nothing, but the profile is
        // looked up again on each account emission.
        result.addSource(accountSource) {
            // No stored account emits null.
            result.value = it?.run {
                AccountWithUserProfile(
                    userProfile = userProfileDao.getByIds(userId, clientId)?.toUserProfile(),
                    account = toAccount(),
                )
            }
        }
        return result
    }

    val currentAccount: AccountDb?
        get() = accountDao.getAccount()

    val allStoredAccounts: List<AccountDb>
        get() = accountDao.getAll()

    val allStoredUserProfiles: List<UserProfileDb>
        get() = userProfileDao.getAll()

    fun observeActiveAccountDb(): LiveData<AccountDb> = accountDao.observeAccount()

    fun getAccountByClientUserId(clientId: Long?, userId: Long?): AccountDb? = accountDao.findAccount(clientId, userId)

    fun getUserProfileByClientAndUserId(clientId: Long?, userId: Long?): UserProfileDb? =
        userProfileDao.getByIds(userId, clientId)

    /**
     * Stores the account under its clientId, replacing the row that holds it.
     */
    fun saveAccount(account: Account) {
        saveAccountDb(AccountDb(clientId = account.clientId!!, userId = account.userId!!).apply { updateFromAccount(account) })
    }

    fun saveAccountDb(accountDb: AccountDb) {
        accountDao.insert(accountDb)
    }

    fun saveUserProfileDb(userProfileDb: UserProfileDb) {
        userProfileDao.insert(userProfileDb)
    }

    fun insertUserProfile(userProfile: UserProfile) {
        userProfileDao.insert(UserProfileDb().apply { copyFromUserProfile(userProfile) })
    }

    /**
     * Updates the stored profile with the same clientId and userId, or inserts one when none is
     * stored.
     */
    fun saveUserProfile(userProfile: UserProfile) {
        val stored = getUserProfileByClientAndUserId(userProfile.clientId, userProfile.userId)
        if (stored == null) {
            insertUserProfile(userProfile)
        } else {
            userProfileDao.update(stored.apply { copyFromUserProfile(userProfile) })
        }
    }

    /**
     * Replaces the given account and its profile with the account and profile of the pair, in one
     * transaction.
     */
    fun insertTokenAndUserProfile(accountWithUserProfile: AccountWithUserProfile, account: Account) {
        database.runInTransaction {
            deleteProfileAndAccount(account)
            accountWithUserProfile.account?.let { saveAccount(it) }
            accountWithUserProfile.userProfile?.let { saveUserProfile(it) }
        }
    }

    fun deleteProfileAndAccount(account: Account) {
        database.runInTransaction {
            getAccountByClientUserId(account.clientId, account.userId)?.let { accountDao.delete(it) }
            getUserProfileByClientAndUserId(account.clientId, account.userId)?.let { userProfileDao.delete(it) }
        }
    }

    fun deleteMigratedData() {
        database.runInTransaction {
            accountDao.deleteAll()
            userProfileDao.deleteAll()
        }
    }

    fun getSupportInformation(countryCode: String, cultureName: String): SupportInformation? =
        cache[countryCode to cultureName] as? SupportInformation

    fun saveSupportInformation(countryCode: String, cultureName: String, supportInformation: SupportInformation) {
        cache[countryCode to cultureName] = supportInformation
    }
}
