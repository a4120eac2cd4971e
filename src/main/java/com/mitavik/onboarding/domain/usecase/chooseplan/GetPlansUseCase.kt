/*
 * Holds the onboarding repository but declares no operations of its own.
 */
package com.mitavik.onboarding.domain.usecase.chooseplan

import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class GetPlansUseCase(
    private val onBoardingRepository: OnBoardingRepository
) {


}
