/*
 * Holds a supplier's payment settings, which buildPaymentMethodTypes reads to decide which method
 * types to offer. Its nullable Boolean flags count as accepted only when they are exactly true.
 */
package com.mitavik.core.domain.models.paymentmethod

data class PaymentOptions(
    val creditCardTypes: List<String>,
    val creditAndDebitCardsAccepted: Boolean?,
    val paypalAccepted: Boolean?,
    val paymentMethodInvoice: Boolean?,
    val directDebitOptionList: List<DirectDebitOption>,
    val directDebitAccepted: Boolean?,
    val clientType: String?,
    val supplierId: Int,
    val creditCardOptionList: List<CreditCardOption>,
    val directDebitEntryMode: DirectDebitEntryMode,
    val allarenDirectDebitAgreementText: String,
)
