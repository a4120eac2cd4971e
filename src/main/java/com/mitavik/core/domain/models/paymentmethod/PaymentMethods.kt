/*
 * Groups a user's saved cards, direct debit and PayPal details with the supplier's payment
 * options, and any of them may be null.
 */
package com.mitavik.core.domain.models.paymentmethod

data class PaymentMethods(
    val creditCards: List<CreditCard>?,
    val directDebit: DirectDebit?,
    val payPal: PayPal?,
    val paymentOptions: PaymentOptions?,
)
