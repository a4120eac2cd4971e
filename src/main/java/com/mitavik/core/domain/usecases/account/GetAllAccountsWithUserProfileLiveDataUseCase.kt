/*
 * Keeps an AccountRepository reference but declares no methods, so it performs no lookups.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.repository.AccountRepository

class GetAllAccountsWithUserProfileLiveDataUseCase(
    private val accountRepository: AccountRepository
) {
}
