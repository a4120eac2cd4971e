/*
 * Decides whether the LPR toggle appears: the caller's hide request wins, UK never shows it, and
 * otherwise the ENABLE_VEHICLES_LPR flag decides.
 */
package com.mitavik.onboarding.domain.usecase.vehicle

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class CheckIsLprToggleShownUseCase(
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val onBoardingRepository: OnBoardingRepository,
) {
    fun isLprToggleShown(hideLprToggle: Boolean): Boolean {
        // Because of short-circuiting, neither the country nor the flag is read when hideLprToggle
        // is true.
        return !hideLprToggle &&
            onBoardingRepository.getCountryConfiguration() != CountryConfiguration.UK &&
            isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_VEHICLES_LPR)
    }
}
