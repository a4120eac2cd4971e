package com.mitavik.core.presentation.models.paymentmethod

/**
 * fromResult copies allarenTerms unchanged from PaymentMethodsResult.allarenTermsText.
 */
data class PaymentMethodsUiModel(
    val paymentMethods: List<PaymentMethodUiModel>,
    val allarenTerms: String
)
