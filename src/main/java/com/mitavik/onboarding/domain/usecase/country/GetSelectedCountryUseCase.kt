/*
 * Returns the onboarding repository's current country configuration, by the same call
 * GetRegistrationCountryConfigurationUseCase makes.
 */
package com.mitavik.onboarding.domain.usecase.country

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class GetSelectedCountryUseCase(
    private val onBoardingRepository: OnBoardingRepository
) {

    fun getSelectedCountry(): CountryConfiguration {
        return onBoardingRepository.getCountryConfiguration()
    }

}
