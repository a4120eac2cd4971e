/*
 * Lists every stored account with its profile except those whose client type is INSTANT_USE or
 * UNKNOWN, copied into a new mutable ArrayList.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.models.account.AccountWithUserProfile
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.repository.AccountRepository

class GetAllActualAccountsWithUserProfileUseCase(
    private val accountRepository: AccountRepository
) {
    fun getAllActualAccountsWithUserProfile(): ArrayList<AccountWithUserProfile> {
        // Accounts with no profile or no client type pass the filter, since null equals neither
        // excluded value; accounts typed INSTANT_USE, UNKNOWN and null leave one entry, the null
        // one.
        return accountRepository
            .getAllAccountsWithUserProfile()
            .filter { it.userProfile?.clientType != ClientType.INSTANT_USE && it.userProfile?.clientType != ClientType.UNKNOWN }
            .let { ArrayList<AccountWithUserProfile>(it) }
    }
}
