/*
 * Gson request body carrying an identification token together with the operator, supplier, country
 * and language it belongs to.
 */
package com.mitavik.core.repository.activity.datasources.remote.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson reads the private fields by reflection, and uiCulture is written under the key "Language".
 * The secondary constructor takes supplierId first and sets additionalProperties to null, which
 * Gson's default settings leave out of the JSON.
 */
data class ExternalTokenRequest(
    @SerializedName("additionalProperties")
    @Expose
    private val additionalProperties: String?,

    @SerializedName("country")
    @Expose
    private val country: String?,

    @SerializedName("identificationToken")
    @Expose
    private val identificationToken: String,

    @SerializedName("operator")
    @Expose
    private val operator: String,

    @SerializedName("supplierId")
    @Expose
    private val supplierId: Int,

    @SerializedName("Language")
    @Expose
    private val uiCulture: String
) {
    // Additional properties are never sent, so they are always null
    constructor(
        supplierId: Int,
        country: String?,
        identificationToken: String,
        operator: String,
        uiCulture: String
    ) : this(null, country, identificationToken, operator, supplierId, uiCulture)
}
