package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.mitavik.core.domain.models.account.Invoice
import com.mitavik.core.domain.models.account.InvoiceStatus
import com.mitavik.core.utils.parseDateTime

/**
 * The date is parsed only when present, and a missing formatted
 * amount becomes "".
 */
internal fun AllarenInvoiceResponse.toAllarenInvoice() = Invoice(
    invoiceId = this.invoiceId,
    status = InvoiceStatus.fromValue(this.status),
    statusDescription = this.statusDescription,
    amount = this.amount,
    documentUrl = this.documentUrl,
    createDate = this.createDate?.let { parseDateTime(it) },
    amountFormatted = this.amountFormatted.orEmpty()
)
