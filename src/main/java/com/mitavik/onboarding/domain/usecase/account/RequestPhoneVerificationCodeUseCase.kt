/*
 * Requests a phone verification code through the repository's confirmRegistration call and returns
 * its Resource unchanged.
 */
package com.mitavik.onboarding.domain.usecase.account

import com.mitavik.core.domain.Resource
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class RequestPhoneVerificationCodeUseCase(private val onBoardingRepository: OnBoardingRepository) {

    fun requestVerificationCode(): Resource<Unit> = onBoardingRepository.confirmRegistration()
}
