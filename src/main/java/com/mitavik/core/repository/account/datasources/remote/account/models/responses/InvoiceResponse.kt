/*
 * Holds one invoice as Gson parses it from JSON. Each field is nullable with a null default, so a
 * missing key leaves that field null instead of failing the whole parse.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * createDate stays a raw string and status a raw code here. toInvoice turns them into a parsed
 * date and an InvoiceStatus.
 */
data class InvoiceResponse(
    @Expose
    @SerializedName("invoiceId")
    val invoiceId: String? = null,

    @Expose
    @SerializedName("status")
    val status: String? = null,

    @Expose
    @SerializedName("statusDescription")
    val statusDescription: String? = null,

    @Expose
    @SerializedName("amount")
    val amount: Float? = null,

    @Expose
    @SerializedName("amountFormatted")
    val amountFormatted: String? = null,

    @Expose
    @SerializedName("documentUrl")
    val documentUrl: String? = null,

    @Expose
    @SerializedName("createDate")
    val createDate: String? = null,
)
