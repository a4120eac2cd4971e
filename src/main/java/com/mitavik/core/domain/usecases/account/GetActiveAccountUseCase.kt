/*
 * Returns the repository's current account unchanged, or null if none; the client id and user id
 * use cases read from this same call.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.repository.AccountRepository

class GetActiveAccountUseCase(
    private val accountRepository: AccountRepository
) {
    fun getActiveAccount(): Account? {
        return accountRepository.getCurrentAccount()
    }
}
