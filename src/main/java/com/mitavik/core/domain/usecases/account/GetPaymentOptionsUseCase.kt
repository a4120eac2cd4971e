/*
 * Fetches the payment options for the configured supplier id and turns a successful, non-null
 * result into a PaymentMethodsResult. The result holds the payment method types, built from the
 * options, the country configuration and the PayPal registration feature flag, and the direct
 * debit agreement text. A null value on success and an ERROR state both go through
 * ResourceErrorMapper. Any other state throws IllegalStateException.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.paymentmethod.buildPaymentMethodTypes
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.presentation.models.paymentmethod.PaymentMethodsResult
import mappers.ResourceErrorMapper

class GetPaymentOptionsUseCase(
    private val accountRepository: AccountRepository,
    private val configurationRepository: ConfigurationRepository,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
) {

    fun getPaymentOptions(): Resource<PaymentMethodsResult> {
        // The supplier id comes from the configuration on each call.
        val paymentOptions =
            accountRepository.getPaymentOptions(configurationRepository.getSupplierId())
        // Only SUCCESS and ERROR are handled; any other state reaches the throwing branch.
        return when (paymentOptions.state) {
            ResourceStatus.SUCCESS -> {
                val paymentMethodsSuccess = paymentOptions.value
                val configuration = accountRepository.getCountryConfiguration()

                // A SUCCESS with a null value is not treated as an empty list but is mapped like
                // an error.
                if (paymentMethodsSuccess != null) {
                    Resource.success(
                        PaymentMethodsResult(
                            paymentMethods = buildPaymentMethodTypes(
                                options = paymentMethodsSuccess,
                                country = configuration,
                                isPaypalAllowed = isFeatureEnableUseCase.isFeatureEnabled(
                                    Feature.REGISTRATION_PAYPAL_PAYMENT_METHOD
                                )
                            ),
                            allarenTermsText = paymentMethodsSuccess.allarenDirectDebitAgreementText
                        )
                    )
                } else {
                    // This maps the original options resource into the PaymentMethodsResult
                    // resource type.
                    ResourceErrorMapper.map(paymentOptions, Resource.Companion)
                }
            }

            // The same mapper is used for a real error, so callers see both failure paths in the
            // same way.
            ResourceStatus.ERROR -> ResourceErrorMapper.map(paymentOptions, Resource.Companion)

            else -> throw IllegalStateException()
        }
    }
}
