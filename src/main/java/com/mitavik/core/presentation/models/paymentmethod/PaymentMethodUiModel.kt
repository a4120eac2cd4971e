/*
 * Pairs a payment method type with a progress flag; fromResult turns each domain type into one
 * such item, in input order with the flag false, and wraps them with the terms text.
 */
package com.mitavik.core.presentation.models.paymentmethod

data class PaymentMethodUiModel(
    val type: PaymentMethodTypeUiModel,
    val isProgressEnabled: Boolean
) {
    companion object {
        fun fromResult(result: PaymentMethodsResult): PaymentMethodsUiModel {
            val paymentMethodsUiModel = result.paymentMethods.map { domainModel ->
                PaymentMethodUiModel(
                    type = PaymentMethodTypeUiModel.fromDomain(domainModel),
                    isProgressEnabled = false
                )
            }
            return PaymentMethodsUiModel(
                paymentMethods = paymentMethodsUiModel,
                allarenTerms = result.allarenTermsText
            )
        }
    }
}
