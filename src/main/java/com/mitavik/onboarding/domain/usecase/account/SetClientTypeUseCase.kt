/*
 * Passes the chosen client type straight to the onboarding repository's setClientType, without
 * checks of its own and without returning anything.
 */
package com.mitavik.onboarding.domain.usecase.account

import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class SetClientTypeUseCase(private val onBoardingRepository: OnBoardingRepository) {
    fun setClientType(clientType: ClientType) {
        onBoardingRepository.setClientType(clientType)
    }
}
