/*
 * A favorite sent with a search: Gson writes the signage code as id and the custom name as label.
 */
package com.mitavik.core.repository.service.datasources.remote.models.requests

import com.google.gson.annotations.SerializedName

data class FavoriteServiceSummaryRequest(
    @SerializedName("id") val signageCode: String,
    @SerializedName("label") val customizedName: String
)
