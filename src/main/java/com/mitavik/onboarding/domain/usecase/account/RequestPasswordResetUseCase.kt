/*
 * Requests a password reset for the recipient in the given info, sends the application's package
 * name from configuration along with it, and returns the repository's Resource with the reset
 * message unchanged.
 */
package com.mitavik.onboarding.domain.usecase.account

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.onboarding.domain.model.RequestPasswordResetInfo
import com.mitavik.onboarding.domain.model.RequestPasswordResetMessage
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class RequestPasswordResetUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val onBoardingRepository: OnBoardingRepository
) {

    fun requestPasswordReset(data: RequestPasswordResetInfo): Resource<RequestPasswordResetMessage> =
        onBoardingRepository.requestPasswordReset(
            data.recipient,
            configurationRepository.packageName
        )
}
