/*
 * Reports whether the duplicate-phone-number fix applies: the feature flag must be on and the
 * repository's country must be NL or BE.
 */
package com.mitavik.onboarding.domain.usecase.token

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class IsRegistrationTokenFixEnabledUseCase(
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val onBoardingRepository: OnBoardingRepository,
) {
    fun isRegistrationTokenFixEnabled(): Boolean {
        return isFeatureEnableUseCase.isFeatureEnabled(
            Feature.ENABLE_FIX_DUPLICATE_PHONE_NUMBER,
        ) && when (onBoardingRepository.getCountryConfiguration()) {
            CountryConfiguration.NL,
            CountryConfiguration.BE,
            -> true

            else -> false
        }
    }
}
