/*
 * Maps each Allaren invoice response to a domain Invoice, keeping list order.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.mitavik.core.domain.models.account.Invoice

internal fun List<AllarenInvoiceResponse>.toAllarenInvoices(): List<Invoice> =
    this.map { it.toAllarenInvoice() }
