/*
 * Cancels the account by calling updateAccountSettings with the flag true. A null reason becomes
 * an empty string, while reasonIds pass through as they are, null included.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.repository.AccountRepository

class AccountCancelUseCase(private val accountRepository: AccountRepository) {

    fun cancelAccount(reason: String?, reasonIds: List<Long>?): Resource<*> {
        return accountRepository.updateAccountSettings(
            reason.orEmpty(),
            reasonIds,
            true
        )
    }
}
