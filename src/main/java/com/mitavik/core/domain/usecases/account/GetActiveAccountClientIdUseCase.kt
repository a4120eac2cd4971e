/*
 * Reads the client id of the repository's current account, giving null whenever there is no
 * current account.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.repository.AccountRepository

class GetActiveAccountClientIdUseCase(
    private val accountRepository: AccountRepository
) {
    fun getActiveAccountClientId(): Long? {
        return accountRepository.getCurrentAccount()?.clientId
    }
}
