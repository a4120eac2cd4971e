/*
 * Gson model of the Allaren block of outstanding invoices, holding the invoice list, a payment
 * link and the formatted open total.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AllarenOutstandingInvoicesResponse(
    @Expose
    @SerializedName("invoices")
    val invoices: List<AllarenInvoiceResponse>,
    @Expose
    @SerializedName("paymentUrl")
    val paymentUrl: String?,
    @Expose
    @SerializedName("totalInvoiceAmountOpenFormatted")
    val amountFormatted: String?
)
