/*
 * Gson model for one zone image entry, with each field nullable.
 */
package com.mitavik.core.repository.images.datasources.models.responses

import com.google.gson.annotations.SerializedName

/**
 * The thumbnail property is filled from the JSON key thumbnailUrl.
 */
data class ZoneImageResponse(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("thumbnailUrl")
    val thumbnail: String? = null
)
