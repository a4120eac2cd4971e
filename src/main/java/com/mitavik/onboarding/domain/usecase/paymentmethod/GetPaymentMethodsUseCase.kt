/*
 * Loads the payment options from the onboarding repository and turns them into a
 * PaymentMethodsResult. On success it builds the payment method types from the options, the
 * country configuration and the PayPal registration feature flag, and carries the direct-debit
 * agreement text. On error it hands the failed result to ResourceErrorMapper.
 */
package com.mitavik.onboarding.domain.usecase.paymentmethod

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.paymentmethod.buildPaymentMethodTypes
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.presentation.models.paymentmethod.PaymentMethodsResult
import com.mitavik.onboarding.domain.repository.OnBoardingRepository
import outline.ResourceErrorMapper

class GetPaymentMethodsUseCase(
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val onBoardingRepository: OnBoardingRepository
) {
    fun getPaymentMethods(): Resource<PaymentMethodsResult> {
        val result = onBoardingRepository.getPaymentOptions()
        return when (result.state) {
            ResourceStatus.SUCCESS -> {
                val paymentOptions = result.value
                val paymentMethodTypes =
                    paymentOptions?.let {
                        buildPaymentMethodTypes(
                            it,
                            onBoardingRepository.getCountryConfiguration(),
                            isFeatureEnableUseCase.isFeatureEnabled(Feature.REGISTRATION_PAYPAL_PAYMENT_METHOD)
                        )
                    } ?: emptyList()
                Resource.success(
                    PaymentMethodsResult(
                        paymentMethods = paymentMethodTypes,
                        allarenTermsText = paymentOptions?.allarenDirectDebitAgreementText ?: ""
                    )
                )
            }
            // Only SUCCESS and ERROR are handled; any other state throws IllegalStateException.
            ResourceStatus.ERROR -> {
                ResourceErrorMapper.mapError(result, Resource)
            }
            else -> throw IllegalStateException()
        }
    }
}
