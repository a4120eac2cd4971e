package com.mitavik.onboarding.domain.usecase.talvebex

import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.repository.configuration.Brand
import com.mitavik.onboarding.domain.repository.OnBoardingRepository
import com.mitavik.onboarding.domain.usecase.paymentmethod.CheckIfSkipPaymentMethodEnabledUseCase

class ShouldSkipServicesStepUseCase(
    private val onBoardingRepository: OnBoardingRepository,
    private val checkIfSkipPaymentMethodEnabledUseCase: CheckIfSkipPaymentMethodEnabledUseCase,
) {
    /**
     * && binds tighter than ||: skip when (skip-payment enabled and no payment method type), or a
     * private MITAVIK client, or no additional services.
     */
    fun shouldSkipServicesStep() =
        checkIfSkipPaymentMethodEnabledUseCase.isSkipPaymentMethodEnabled() &&
            onBoardingRepository.getPaymentMethodType() == null ||
            (onBoardingRepository.getClientType() == ClientType.PRIVATE && onBoardingRepository.getRegistrationFlow().brand == Brand.MITAVIK) ||
            !onBoardingRepository.getRegistrationFlow().isAdditionalServicesAvailable
}
