/*
 * Holds an invoice list together with the count and totalPages values from the same JSON response.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Any of the three fields may be null when its key is absent, so callers must handle a null
 * invoices list as well as an empty one.
 */
data class InvoicesResponse(
    @Expose
    @SerializedName("count")
    val count: Int? = null,

    @Expose
    @SerializedName("invoices")
    val invoices: List<InvoiceResponse>? = null,

    @Expose
    @SerializedName("totalPages")
    val totalPages: Int? = null
)
