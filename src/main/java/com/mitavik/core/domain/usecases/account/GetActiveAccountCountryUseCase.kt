/*
 * Returns the repository's country configuration as is; the return type is non-null, so callers
 * need no null check.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.repository.AccountRepository

class GetActiveAccountCountryUseCase(
    private val accountRepository: AccountRepository
) {
    fun getActiveAccountCountry(): CountryConfiguration {
        return accountRepository.getCountryConfiguration()
    }
}
