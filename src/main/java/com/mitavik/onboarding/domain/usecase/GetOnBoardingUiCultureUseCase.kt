package com.mitavik.onboarding.domain.usecase

import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

/**
 * Obtains the Onboarding ui culture for the current registration.
 *
 * @param configurationRepository Provides methods for general application configurations
 * @param onBoardingRepository Provides methods for handling registration
 */
class GetOnBoardingUiCultureUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val onBoardingRepository: OnBoardingRepository
) {

    /**
     * Returns the UI culture for Onboarding process based on the registration flow's configuration.
     * @see ConfigurationRepository
     * @return [String] the application's registration process language
     */
    fun getUiCulture(): String =
        configurationRepository.getUiCultureForCountry(onBoardingRepository.getRegistrationFlow().countryConfiguration)
}
