package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.repository.AccountRepository

class IsFirstAttemptShowingAccountSuspendedErrorUseCase(private val accountRepository: AccountRepository) {

    /**
     * Returns the login state as is: true whenever the user is logged in.
     */
    fun isFirstAttemptShowingAccountSuspendedError(): Boolean {
        return accountRepository.isFirstAttemptShowingAccountSuspendedError()
    }
}
