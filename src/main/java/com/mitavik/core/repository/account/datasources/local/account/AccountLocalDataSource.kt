package com.mitavik.core.repository.account.datasources.local.account

import androidx.lifecycle.MediatorLiveData
import com.mitavik.core.domain.models.account.AccountWithUserProfile
import com.mitavik.core.repository.AppDatabase
import com.mitavik.core.repository.account.datasources.local.userprofile.UserProfileDao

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
                    key = userProfileDao.findUserProfileById(userProfileId)?.toUserProfile(),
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
                    key = userProfileDao.findUserProfileById(userProfileId)?.toUserProfile(),
                    account = toAccount(),
                )
            }
        }
        return result
    }
}
