/*
 * Gson model for one tariff area of a KML map; each property is nullable and defaults to null.
 */
package com.mitavik.core.repository.service.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

data class KmlMapTariffAreaResponse(
    @SerializedName("tariffAreaId")
    val tariffAreaId: Long? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("color")
    val color: String? = null,
)
