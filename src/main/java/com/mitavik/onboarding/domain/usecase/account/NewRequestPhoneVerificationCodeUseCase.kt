/*
 * Asks the onboarding repository to start sign-in with the full phone number, email and password.
 * The repository's flow of results is returned directly, so the caller collects progress and
 * errors from it.
 */
package com.mitavik.onboarding.domain.usecase.account

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.MobileNumber
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.onboarding.domain.repository.OnBoardingRepository
import kotlinx.coroutines.flow.Flow

class NewRequestPhoneVerificationCodeUseCase (
    private val configurationRepository: ConfigurationRepository,
    private val onBoardingRepository: OnBoardingRepository
)  {
    fun execute(
        mobileNumber: MobileNumber,
        email: String,
        password: String,
    ): Flow<Resource<Unit>> =
        with(onBoardingRepository) {
            // Only the fullPhoneNumber form of the mobile number is passed on.
            signInFlow(
                phone = mobileNumber.fullPhoneNumber,
                email = email,
                password = password
            )
        }
}
