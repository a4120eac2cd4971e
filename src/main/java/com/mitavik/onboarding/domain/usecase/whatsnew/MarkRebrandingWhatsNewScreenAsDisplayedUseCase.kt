/*
 * Marks the rebranding What's new screen as displayed by delegating to
 * setRebrandingWhatsNewInfoDisplayed on the onboarding repository.
 */
package com.mitavik.onboarding.domain.usecase.whatsnew

import com.mitavik.onboarding.domain.repository.OnBoardingRepository

public class MarkRebrandingWhatsNewScreenAsDisplayedUseCase(private val onBoardingRepository: OnBoardingRepository) {

    fun markAsDisplayed() {
        onBoardingRepository.setRebrandingWhatsNewInfoDisplayed()
    }
}
