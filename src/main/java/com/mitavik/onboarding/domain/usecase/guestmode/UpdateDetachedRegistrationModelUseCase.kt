package com.mitavik.onboarding.domain.usecase.guestmode

import com.mitavik.core.domain.models.onboarding.DetachedRegistrationModel
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

/**
 * Use case responsible for updating the [DetachedRegistrationModel] in the repository.
 *
 * @property onBoardingRepository The repository for onboarding-related operations.
 * @see DetachedRegistrationModel
 */
public class UpdateDetachedRegistrationModelUseCase(private val onBoardingRepository: OnBoardingRepository) {
    /**
     * Updates the [DetachedRegistrationModel] in the repository.
     *
     * @param detachedRegistrationModel The model representing detached registration information.
     */
    public fun updateDetachedRegistrationModel(detachedRegistrationModel: DetachedRegistrationModel?) {
        // A null model is passed through as is. What storing null means is left to
        // saveDetachedRegistration.
        onBoardingRepository.saveDetachedRegistration(detachedRegistrationModel)
    }
}
