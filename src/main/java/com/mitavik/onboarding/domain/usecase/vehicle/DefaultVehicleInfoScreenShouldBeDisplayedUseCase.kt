/*
 * Decides whether the default vehicle info screen should appear. This holds only while the
 * repository's displayed flag is unset and the account has a user profile.
 */
package com.mitavik.onboarding.domain.usecase.vehicle

import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class DefaultVehicleInfoScreenShouldBeDisplayedUseCase(
    private val accountRepository: AccountRepository,
    private val onBoardingRepository: OnBoardingRepository,
) {
    fun shouldDisplayDefaultVehicleInfoScreen(): Boolean {
        val accountWithUserProfile = accountRepository.getAccountWithUserProfile()
        // A null account and an account without a profile both give false.
        return !onBoardingRepository.isDefaultVehicleInfoDisplayed() &&
            accountWithUserProfile?.userProfile != null
    }
}
