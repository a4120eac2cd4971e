/*
 * Stores a chosen country for registration: it copies the configuration repository's current brand
 * onto the registration flow, then writes the given configuration onto both the registration flow
 * and the auth registration flow.
 */
package com.mitavik.onboarding.domain.usecase.country

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class UpdateRegistrationCountryConfigurationUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val onBoardingRepository: OnBoardingRepository
) {

    fun updateRegistrationCountryConfiguration(
        countryConfiguration: CountryConfiguration
    ) {
        onBoardingRepository.getRegistrationFlow().brand = configurationRepository.getBrand()
        onBoardingRepository.getRegistrationFlow().countryConfiguration = countryConfiguration
        // Both flows are given the same configuration object, so either flow reads the same
        // country afterwards.
        onBoardingRepository.getAuthRegistrationFlow().countryConfiguration = countryConfiguration
    }

}
