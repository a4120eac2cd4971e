/*
 * Holds invoices together with a payment URL and a formatted amount string.
 */
package com.mitavik.account.ui.models.invoices

data class AllarenInvoicesUiModel(
    val invoices: List<InvoiceUiModel>,
    val paymentUrl: String,
    val amount: String
)
