package com.mitavik.core.presentation.models.paymentmethod

import com.mitavik.core.domain.models.paymentmethod.PaymentMethodType

/**
 * Domain payment types plus the Allaren terms text, before mapping to UI models.
 */
data class PaymentMethodsResult(
    val paymentMethods: List<PaymentMethodType>,
    val allarenTermsText: String
)
