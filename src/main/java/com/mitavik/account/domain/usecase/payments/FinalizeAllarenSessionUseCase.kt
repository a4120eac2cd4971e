/*
 * Delegates to the account repository's finalizeAllarenSession and hands back its Resource<Unit>
 * with no further handling.
 */
package com.mitavik.account.domain.usecase.payments

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.repository.AccountRepository

/**
 * Finalizes the Allaren session using [logout]
 */
class FinalizeAllarenSessionUseCase(
    private val accountRepository: AccountRepository,
) {

    fun finalizeSession(): Resource<Unit> = accountRepository.finalizeAllarenSession()
}
