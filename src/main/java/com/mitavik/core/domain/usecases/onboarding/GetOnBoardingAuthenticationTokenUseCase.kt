package com.mitavik.core.domain.usecases.onboarding

import com.mitavik.core.domain.models.authorization.Token
import com.mitavik.core.domain.repository.OnBoardingAuthenticationRepository
import javax.inject.Inject

/**
 * Returns the authentication token kept by the [OnBoardingAuthenticationRepository] for the onboarding steps.
 */
class GetOnBoardingAuthenticationTokenUseCase @Inject constructor(private val onBoardingAuthenticationRepository: OnBoardingAuthenticationRepository) {
    /**
     * Returns null when the registration flow holds no value for the token.
     */
    fun getToken(): Token? {
        return onBoardingAuthenticationRepository.registrationFlow.token
    }
}
