/*
 * Clears the registration token by delegating to the repository's clearPendingData, with no checks
 * or return value.
 */
package com.mitavik.onboarding.domain.usecase.token

import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class ClearRegistrationTokenUseCase(
    private val onBoardingRepository: OnBoardingRepository,
) {
    fun clearRegistrationToken() {
        onBoardingRepository.clearPendingData()
    }
}
