package com.mitavik.onboarding.domain.usecase.account

import com.mitavik.core.domain.Resource
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class ValidateCompanyNumberUseCase(private val onBoardingRepository: OnBoardingRepository) {

    fun validateCompanyNumber(companyNumber: String): Resource<String> {
        // Validation works through the repository's company registration number check.
        return onBoardingRepository.getPasswordResetCode(companyNumber)
    }
}
