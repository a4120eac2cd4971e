package com.mitavik.onboarding.domain.usecase.vehicle

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.repository.configuration.Brand
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class IsWelbeRexFeatureEnabledUseCase(
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val onBoardingRepository: OnBoardingRepository,
) {
    /**
     * All four must hold: caller not hiding zones, flag on, MITAVIK brand, country NL.
     */
    fun isWelbeRexFeatureEnabled(hideWelbeRex: Boolean): Boolean {
        // Flag, brand and country are all read before combining, even when hideWelbeRex is
        // already true.
        val isFeatureEnabled = isFeatureEnableUseCase.isFeatureEnabled(
            Feature.ENABLE_EXCLUDED_PARKING_LOCATIONS,
        )
        val isMitaVikBrand = onBoardingRepository.getRegistrationFlow().brand == Brand.MITAVIK
        val isNetherlands = onBoardingRepository.getCountryConfiguration() == CountryConfiguration.NL
        return !hideWelbeRex &&
            isFeatureEnabled &&
            isMitaVikBrand &&
            isNetherlands
    }
}
