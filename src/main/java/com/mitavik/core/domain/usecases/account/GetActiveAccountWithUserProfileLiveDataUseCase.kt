/*
 * Exposes the repository's account updates as LiveData, so observers receive the active account
 * with its profile as it changes; emitted values may be null.
 */
package com.mitavik.core.domain.usecases.account

import androidx.lifecycle.LiveData
import com.mitavik.core.domain.models.account.AccountWithUserProfile
import com.mitavik.core.domain.repository.AccountRepository

class GetActiveAccountWithUserProfileLiveDataUseCase(
    private val accountRepository: AccountRepository
) {
    fun getActiveAccountWithUserProfileLiveData(): LiveData<AccountWithUserProfile?> {
        return accountRepository.getAccountUpdates()
    }
}
