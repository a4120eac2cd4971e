/*
 * Declares a use case that keeps an account repository and exposes no methods.
 */
package com.mitavik.onboarding.domain.usecase.reminder

import com.mitavik.core.domain.repository.AccountRepository

class CheckOffStreetParkingPushAndEmailRemindersEnabledUseCase(private val accountRepository: AccountRepository) {
}
