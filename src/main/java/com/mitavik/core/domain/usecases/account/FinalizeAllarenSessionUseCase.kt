package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.repository.AccountRepository

class FinalizeAllarenSessionUseCase(
    private val accountRepository: AccountRepository
) {
}
