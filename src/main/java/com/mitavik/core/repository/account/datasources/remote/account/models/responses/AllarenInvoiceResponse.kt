/*
 * Gson model of one Allaren invoice; every field is nullable with a null default, so absent keys
 * leave null.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * amount holds the number and amountFormatted its display text; createDate stays a raw string
 * until mapping parses it.
 */
data class AllarenInvoiceResponse(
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
    val createDate: String? = null
)
