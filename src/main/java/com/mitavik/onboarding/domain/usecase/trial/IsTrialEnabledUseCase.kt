/*
 * Decides whether a trial membership is offered during onboarding by combining the stored country,
 * the registration flow's client type and brand, and a feature flag.
 */
package com.mitavik.onboarding.domain.usecase.trial

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.repository.configuration.Brand
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class IsTrialEnabledUseCase(
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val onBoardingRepository: OnBoardingRepository,
) {
    /**
     * Trial is offered only in NL and BE, and there only for private MITAVIK-brand
     * registrations with the trial onboarding flag on.
     */
    fun isTrialEnabled(): Boolean {
        // The country is checked first, so outside NL and BE neither the registration flow nor the
        // feature flag is read.
        return when (onBoardingRepository.getCountryConfiguration()) {
            CountryConfiguration.NL,
            CountryConfiguration.BE,
            -> {
                val registrationFlow = onBoardingRepository.getRegistrationFlow()
                // The checks run left to right and stop at the first false, so the feature flag is
                // queried only for private MITAVIK registrations.
                registrationFlow.clientType == ClientType.PRIVATE &&
                    registrationFlow.brand == Brand.MITAVIK &&
                    isFeatureEnableUseCase.isFeatureEnabled(
                        Feature.ENABLE_TRIAL_MEMBERSHIP_ONBOARDING,
                    )
            }

            else -> {
                false
            }
        }
    }
}
