/*
 * Returns true only when the onboarding repository reports the NL country configuration and the
 * new registration flow feature is enabled; the feature check is skipped otherwise.
 */
package com.mitavik.onboarding.domain.usecase.account

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class ShouldOpenNewRegistrationUseCase(
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val onBoardingRepository: OnBoardingRepository
) {
    fun shouldOpenNewRegistration(): Boolean {
        return onBoardingRepository.getCountryConfiguration() == CountryConfiguration.NL &&
                isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_NEW_REGISTRATION_FLOW)
    }
}
