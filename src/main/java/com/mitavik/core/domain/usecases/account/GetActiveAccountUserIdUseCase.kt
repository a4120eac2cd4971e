/*
 * Reads the user id of the repository's current account, or null whenever no current account
 * exists.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.repository.AccountRepository

class GetActiveAccountUserIdUseCase(
    private val accountRepository: AccountRepository
) {
    fun getActiveAccountUserId(): Long? {
        return accountRepository.getCurrentAccount()?.userId
    }
}
