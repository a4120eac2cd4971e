/*
 * Returns the country configuration the onboarding repository currently holds, the same call
 * GetSelectedCountryUseCase makes.
 */
package com.mitavik.onboarding.domain.usecase.country

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class GetRegistrationCountryConfigurationUseCase(
    private val onBoardingRepository: OnBoardingRepository
) {

    fun getRegistrationCountryConfiguration(): CountryConfiguration {
        return onBoardingRepository.getCountryConfiguration()
    }

}
