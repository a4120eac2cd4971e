package com.mitavik.core.repository.activity.datasources.remote.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Data class defining the request model which will be inside the ActivityRequest
 */
data class ActivitySubRequest(
    @SerializedName("Page")
    @Expose
    private val page: Int,

    @SerializedName("PageSize")
    @Expose
    private val nbDays: Int
)
