/*
 * Stores through the onboarding repository whether enabling LPR reminders needs another attempt,
 * passing the caller's flag straight through.
 */
package com.mitavik.onboarding.domain.usecase.reminder

import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class UpdateEnableLprRemindersRetryStatusUseCase(private val onBoardingRepository: OnBoardingRepository) {

    fun updateEnableLprRemindersRetryStatus(shouldRetry: Boolean) {
        onBoardingRepository.setRetryNeededToEnableLprReminders(shouldRetry)
    }
}
