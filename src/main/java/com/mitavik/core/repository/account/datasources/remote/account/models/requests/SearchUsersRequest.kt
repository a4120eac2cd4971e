/*
 * Sends a fixed search body.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mitavik.core.domain.models.account.IdentificationStatus

/**
 * Takes no constructor parameters, so every instance asks for page 1 with 100 results.
 */
class SearchUsersRequest {
    @SerializedName("page")
    @Expose
    private val page: Int = 1

    @SerializedName("pageSize")
    @Expose
    private val pageSize: Int = 100

    /**
     * Always null, so with Gson's default settings the invitationStatus key is left out.
     */
    @SerializedName("invitationStatus")
    @Expose
    private val invitationStatus: IdentificationStatus? = null
}
