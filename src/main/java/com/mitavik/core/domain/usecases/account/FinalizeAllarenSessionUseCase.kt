package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.repository.AccountRepository

class FinalizeAllarenSessionUseCase(
    private val accountRepository: AccountRepository
) {
    /**
     * Completes the invoice payment set up once the user is back from the provider's page.
     */
    fun finalizeSession(): Resource<Unit> = accountRepository.finalizeAllarenSession()
}
