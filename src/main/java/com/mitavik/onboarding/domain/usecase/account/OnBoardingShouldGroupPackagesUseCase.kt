/*
 * Decides whether packages are grouped during onboarding: only for a business client type in the
 * NL country configuration.
 */
package com.mitavik.onboarding.domain.usecase.account

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class OnBoardingShouldGroupPackagesUseCase internal constructor(
    private val onBoardingRepository: OnBoardingRepository,
) {
    /**
     * Both checks must hold, so any other client type or country gives false.
     */
    fun shouldGroupPackages(): Boolean =
        onBoardingRepository.getClientType() == ClientType.BUSINESS &&
                onBoardingRepository.getCountryConfiguration() == CountryConfiguration.NL
}
