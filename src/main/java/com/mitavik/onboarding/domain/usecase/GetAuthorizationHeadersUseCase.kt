package com.mitavik.onboarding.domain.usecase

import com.mitavik.onboarding.domain.repository.OnBoardingRepository

/**
 * Setups header information about authorization.
 *
 * @param onBoardingRepository Handles session data and authentication requests
 */
class GetAuthorizationHeadersUseCase(private val onBoardingRepository: OnBoardingRepository) {

    /**
     * Returns the authorization headers.
     * @return [Map] of header keys to header values
     */
    fun getHeaders(): Map<String, String> =
        onBoardingRepository.getAuthorizationHeaders()
}
