/*
 * Keeps the account and configuration repositories as private constructor properties of this use
 * case.
 */
package com.mitavik.onboarding.domain.usecase.login

import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository

class ResetPasswordUseCase(
    private val accountRepository: AccountRepository,
    private val configurationRepository: ConfigurationRepository
) {
}
