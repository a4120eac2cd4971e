/*
 * Holds a supplier's enrichment resource read from JSON: supplier id, resource name, URL and
 * free-form extra properties.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson reads additionalProperties values as generic types, with numbers as Double.
 */
data class TelcoEnrichmentResponse(
    @Expose @SerializedName("supplierId") var supplierId: Int,
    @Expose @SerializedName("resourceName") var resourceName: String,
    @Expose @SerializedName("url") var url: String,
    @Expose @SerializedName("additionalProperties") var additionalProperties: Map<String, Any>
)
