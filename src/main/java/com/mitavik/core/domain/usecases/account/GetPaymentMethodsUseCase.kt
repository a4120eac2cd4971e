/*
 * Loads the user's payment methods and turns a successful result into UserPaymentsInfo. The result
 * holds the stored cards, direct debit and PayPal entries, the available payment method types and
 * the direct debit agreement text. The available types are built from the payment options, the
 * country configuration and the PayPal registration feature flag. An error, or a success that
 * carries no payment options, goes through ResourceErrorMapper. Any other state throws
 * IllegalStateException.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.paymentmethod.UserPaymentsInfo
import com.mitavik.core.domain.models.paymentmethod.buildPaymentMethodTypes
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import mappers.ResourceErrorMapper

class GetPaymentMethodsUseCase(
    private val accountRepository: AccountRepository,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
) {

    fun invoke(): Resource<UserPaymentsInfo> {
        val paymentMethods = accountRepository.getPaymentMethods()
        return when (paymentMethods.state) {
            ResourceStatus.SUCCESS -> {
                val paymentMethodsSuccess = paymentMethods.value
                val paymentOptions = paymentMethodsSuccess?.paymentOptions
                // The country configuration is fetched only on the success path, and only to build
                // the available method types.
                val configuration = accountRepository.getCountryConfiguration()

                // This is null when the value itself is null or when it has no payment options.
                // Both cases are mapped as errors even though the state is SUCCESS.
                if (paymentOptions != null) {
                    Resource.success(
                        UserPaymentsInfo(
                            cards = paymentMethodsSuccess?.creditCards,
                            directDebit = paymentMethodsSuccess?.directDebit,
                            payPal = paymentMethodsSuccess?.payPal,
                            availablePaymentMethods = buildPaymentMethodTypes(
                                options = paymentOptions,
                                country = configuration,
                                isPaypalAllowed = isFeatureEnableUseCase.isFeatureEnabled(
                                    Feature.REGISTRATION_PAYPAL_PAYMENT_METHOD
                                )
                            ),
                            allarenTerms = paymentOptions.allarenDirectDebitAgreementText
                        )
                    )
                } else {
                    ResourceErrorMapper.map(paymentMethods, Resource.Companion)
                }
            }

            // Error resources are mapped through ResourceErrorMapper into the UserPaymentsInfo
            // resource type.
            ResourceStatus.ERROR -> ResourceErrorMapper.map(paymentMethods, Resource.Companion)

            else -> throw IllegalStateException()
        }
    }
}
