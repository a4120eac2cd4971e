/*
 * Collects a user's saved payment methods, each nullable, with the available methods and agreement
 * text.
 */
package com.mitavik.core.presentation.models.paymentmethod

data class UserPaymentsInfoUiModel(
    val cards: List<CreditCardUiModel>?,
    val directDebit: DirectDebitUiModel?,
    val payPal: PayPalUiModel?,
    val availablePaymentMethods: PaymentMethodsUiModel,
    val allarenAgreementText: String?
)
