package com.mitavik.onboarding.domain.usecase

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

/**
 * Updates the push token during a new registration, or returns success when no token is available.
 *
 * @param onBoardingRepository Provides methods for new registration of clients.
 */
class NewRegistrationUpdatePushTokenUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val onBoardingRepository: OnBoardingRepository
) {

    /**
     * Submits the stored push token, if any.
     */
    fun updatePushToken(): Resource<Unit> {
        // The value read here is what gets submitted as the push token.
        val pushToken = configurationRepository.pushToken
        // A null or empty value means there is nothing to send. The network call is skipped and
        // success is returned, so callers carry on as if the update succeeded.
        return if (!pushToken.isNullOrEmpty()) {
            onBoardingRepository.updatePushToken(pushToken)
        } else {
            Resource.success(Unit)
        }
    }
}
