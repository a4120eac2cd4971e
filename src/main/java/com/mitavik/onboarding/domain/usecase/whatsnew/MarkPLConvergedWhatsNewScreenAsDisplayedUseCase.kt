/*
 * Records through the onboarding repository that this What's new screen was displayed, by calling
 * setPlWhatsNewInfoDisplayed.
 */
package com.mitavik.onboarding.domain.usecase.whatsnew

import com.mitavik.onboarding.domain.repository.OnBoardingRepository

public class MarkPLConvergedWhatsNewScreenAsDisplayedUseCase(private val onBoardingRepository: OnBoardingRepository) {

    fun markAsDisplayed() {
        onBoardingRepository.setPlWhatsNewInfoDisplayed()
    }
}
