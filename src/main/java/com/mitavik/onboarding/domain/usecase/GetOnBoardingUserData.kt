package com.mitavik.onboarding.domain.usecase

import com.mitavik.onboarding.domain.model.RegistrationFlow
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

/**
 * Obtains the onBoarding data needed to populate into any form on onboarding.
 *
 * @param onBoardingRepository Provides methods a onboarding process data.
 */
class GetOnBoardingUserData(
    private val onBoardingRepository: OnBoardingRepository
) {

    /**
     * Gets a representation of the current [RegistrationFlow]'s data, used to populate data into any onboarding form.
     * @see RegistrationFlow
     * @return [RegistrationFlow]
     */
    fun getRegistrationFlow(): RegistrationFlow = onBoardingRepository.getRegistrationFlow()
}
