package com.mitavik.core.domain.models.paymentmethod

/**
 * availablePaymentMethods is non-null; cards, directDebit, payPal and allarenTerms may be null.
 */
data class UserPaymentsInfo(
    val cards: List<CreditCard>?,
    val directDebit: DirectDebit?,
    val payPal: PayPal?,
    val availablePaymentMethods: List<PaymentMethodType>,
    val allarenTerms: String?,
)
