/*
 * Wraps one page of activity transactions from a remote response together with its paging counters
 * and a success flag.
 */
package com.mitavik.core.repository.activity.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All properties are mutable and nullable, so a missing count or page key leaves null and callers
 * must not assume paging values exist.
 */
data class PagedActivityTransactionsResponse(
    @Expose
    @SerializedName("transactions")
    var transactions: List<ActivityTransactionResponse>? = null,
    @Expose
    @SerializedName("count")
    var count: Int? = null,
    @Expose
    @SerializedName("totalPages")
    var totalPages: Int? = null,
    @Expose
    @SerializedName("currentPage")
    var currentPage: Int? = null,
    @Expose
    @SerializedName("nextPage")
    var nextPage: Int? = null,
    @Expose
    @SerializedName("success")
    var success: Boolean? = null
)
