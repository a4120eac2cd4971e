package com.mitavik.onboarding.domain.usecase.frontdesk

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

/**
 * Use case to determine whether registering and/or adding payment method with PayPal is enabled per country configuration or not.
 */
public class IsRegisterWithPayPalEnabledUseCase(
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val onBoardingRepository: OnBoardingRepository,
) {
    public fun isRegisterWithPayPalEnabled(): Boolean {
        val countryConfiguration = onBoardingRepository.getCountryConfiguration()
        return when (countryConfiguration) {
            // Only DE and AT check the feature flag. Every other country returns false even when
            // REGISTRATION_PAYPAL_PAYMENT_METHOD is enabled.
            CountryConfiguration.DE, CountryConfiguration.AT -> isFeatureEnableUseCase.isFeatureEnabled(
                Feature.REGISTRATION_PAYPAL_PAYMENT_METHOD
            )

            else -> false
        }
    }
}
