/*
 * Maps an invoice response into the domain Invoice, passing the constructor arguments by position.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.mitavik.core.domain.models.account.Invoice
import com.mitavik.core.domain.models.account.InvoiceStatus
import com.mitavik.core.utils.parseDateTime

/**
 * No arguments are named, so their order must match the Invoice constructor. createDate is parsed
 * only when it is present, and a missing amountFormatted becomes an empty string.
 */
internal fun InvoiceResponse.toInvoice() = Invoice(
    invoiceId,
    InvoiceStatus.fromValue(status),
    statusDescription,
    amount,
    documentUrl,
    createDate?.let { parseDateTime(it) },
    amountFormatted.orEmpty()
)
