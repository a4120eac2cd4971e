/*
 * Passes the phone number token to the repository for verification and returns its Resource with
 * the verification result unchanged.
 */
package com.mitavik.onboarding.domain.usecase.account

import com.mitavik.core.domain.Resource
import com.mitavik.onboarding.domain.model.PhoneNumberVerificationResult
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class VerifyPhoneNumberUseCase(private val onBoardingRepository: OnBoardingRepository) {

    fun verifyPhoneNumber(phoneNumberToken: String): Resource<PhoneNumberVerificationResult> =
        onBoardingRepository.verifyPhoneNumber(phoneNumberToken)
}
