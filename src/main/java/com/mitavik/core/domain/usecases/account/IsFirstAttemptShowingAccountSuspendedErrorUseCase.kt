package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.repository.AccountRepository

class IsFirstAttemptShowingAccountSuspendedErrorUseCase(private val accountRepository: AccountRepository) {

    /**
     * True on the first read after start or after the session was cleared, false on later reads
     * until the next clear; the read itself spends the flag.
     */
    fun isFirstAttemptShowingAccountSuspendedError(): Boolean {
        return accountRepository.isFirstAttemptShowingAccountSuspendedError()
    }
}
