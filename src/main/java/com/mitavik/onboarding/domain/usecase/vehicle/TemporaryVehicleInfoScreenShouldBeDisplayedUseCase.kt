/*
 * Decides whether the temporary vehicle info screen should appear. The ENABLE_TEMPORARY_VEHICLES
 * flag must be on, the repository's displayed flag must be unset, and the account must have a user
 * profile.
 */
package com.mitavik.onboarding.domain.usecase.vehicle

import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class TemporaryVehicleInfoScreenShouldBeDisplayedUseCase(
    private val accountRepository: AccountRepository,
    private val onBoardingRepository: OnBoardingRepository,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
) {
    fun shouldDisplayTemporaryVehicleInfoScreen(): Boolean {
        // The account is fetched before the flag check, so it is read even when the flag is off
        // and the result is already false.
        val accountWithUserProfile = accountRepository.getAccountWithUserProfile()
        return isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_TEMPORARY_VEHICLES) &&
            !onBoardingRepository.isTemporaryVehicleInfoDisplayed() &&
            accountWithUserProfile?.userProfile != null
    }
}
