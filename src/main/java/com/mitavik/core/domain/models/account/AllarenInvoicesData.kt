/*
 * Groups invoices with an optional payment URL and formatted amount.
 */
package com.mitavik.core.domain.models.account

data class AllarenInvoicesData(
    val invoices: List<Invoice>,
    val paymentUrl: String?,
    val amountFormatted: String?
)
