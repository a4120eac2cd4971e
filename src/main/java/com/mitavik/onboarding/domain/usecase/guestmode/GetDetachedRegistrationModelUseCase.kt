package com.mitavik.onboarding.domain.usecase.guestmode

import com.mitavik.core.domain.models.onboarding.DetachedRegistrationModel
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

/**
 * Retrieves the [DetachedRegistrationModel] from the repository.
 *
 * @property onBoardingRepository The repository for onboarding-related operations.
 * @see DetachedRegistrationModel
 */
public class GetDetachedRegistrationModelUseCase(private val onBoardingRepository: OnBoardingRepository) {
    /**
     * Retrieves the [DetachedRegistrationModel] from the repository.
     *
     * @return The detached registration model if available, otherwise null.
     */
    public fun getDetachedRegistrationModel(): DetachedRegistrationModel? = onBoardingRepository.getDetachedRegistration()
}
