/*
 * Re-runs the service that enables push and email reminders, but only once the onboarding
 * repository reports onboarding complete. Before that, the call does nothing.
 */
package com.mitavik.onboarding.domain.usecase.reminder

import com.mitavik.onboarding.domain.repository.OnBoardingRepository
import com.mitavik.onboarding.domain.service.EnableOffStreetParkingPushAndEmailRemindersService

class RetryEnablingOffStreetParkingLprRemindersUseCase(
    private val onBoardingRepository: OnBoardingRepository,
    private val enableOffStreetParkingPushAndEmailRemindersService: EnableOffStreetParkingPushAndEmailRemindersService
) {

    fun retryEnablingOffStreetParkingLprReminders() {
        if (onBoardingRepository.isOnboardingComplete()) {
            enableOffStreetParkingPushAndEmailRemindersService.enableReminders()
        }
    }
}
