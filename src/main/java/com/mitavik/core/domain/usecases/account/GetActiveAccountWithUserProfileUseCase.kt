/*
 * Fetches the active account together with its user profile in one synchronous call, returning
 * null when the repository has none; no later updates follow.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.models.account.AccountWithUserProfile
import com.mitavik.core.domain.repository.AccountRepository

class GetActiveAccountWithUserProfileUseCase(
    private val accountRepository: AccountRepository
) {
    fun getActiveAccountWithUserProfile(): AccountWithUserProfile? {
        return accountRepository.getAccountWithUserProfile()
    }
}
