/*
 * Wraps one page of connected users as Gson decodes it. Only the user list can be read from
 * outside, and the private paging counts are never read in this class.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConnectedUsersResponse {
    /**
     * This is null when the response has no users key, so callers must handle a missing list.
     */
    @Expose
    @SerializedName("users")
    val users: List<ConnectedUserResponse>? = null

    @Expose
    @SerializedName("count")
    private val count: Int? = null

    @Expose
    @SerializedName("totalPages")
    private val totalPages: Int? = null

    @Expose
    @SerializedName("currentPage")
    private val currentPage: Int? = null

    @Expose
    @SerializedName("nextPage")
    private val nextPage: Int? = null

    @Expose
    @SerializedName("totalCount")
    private val totalCount: Int? = null
}
