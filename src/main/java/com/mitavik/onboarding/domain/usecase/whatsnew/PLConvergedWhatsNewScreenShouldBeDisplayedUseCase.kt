/*
 * Decides whether this What's new screen should be shown, from the configured brand, the displayed
 * flag in the onboarding repository and whether an account exists.
 */
package com.mitavik.onboarding.domain.usecase.whatsnew

import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.repository.configuration.Brand
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

public class PLConvergedWhatsNewScreenShouldBeDisplayedUseCase(
    private val accountRepository: AccountRepository,
    private val onBoardingRepository: OnBoardingRepository,
    private val configurationRepository: ConfigurationRepository,
) {

    fun shouldBeDisplayed(): Boolean {
        val user = accountRepository.getAccountWithUserProfile()
        // All three checks must hold; a null profile result, or one without an account, gives
        // false.
        return configurationRepository.getBrand() == Brand.PARK_LINE && !onBoardingRepository.isPlWhatsNewInfoDisplayed() && user?.account != null
    }
}
