/*
 * Treats the user as logged in exactly when the repository returns a non-null current account.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.repository.AccountRepository

class CheckIfUserLoggedInUseCase(private val accountRepository: AccountRepository) {
    fun isUserLoggedIn(): Boolean = accountRepository.getCurrentAccount() != null
}
