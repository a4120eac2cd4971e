/*
 * Returns the active account's client type through its user profile, or null when the account or
 * its profile is missing.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.repository.AccountRepository

class GetActiveAccountClientTypeUseCase(
    private val accountRepository: AccountRepository
) {
    fun getActiveAccountClientType(): ClientType? {
        return accountRepository.getAccountWithUserProfile()?.userProfile?.clientType
    }
}
