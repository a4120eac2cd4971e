/*
 * Persists the given account through the repository's store call, without checks or changes of its
 * own.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.repository.AccountRepository

class UpdateAccountUseCase(
    private val accountRepository: AccountRepository
) {

    fun updateAccount(account: Account) {
        accountRepository.storeAccount(account)
    }
}
