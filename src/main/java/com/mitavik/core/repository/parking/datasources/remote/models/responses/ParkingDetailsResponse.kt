/*
 * Holds a parking details id and its list of name/value fields, each null when the response omits
 * it.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

data class ParkingDetailsResponse constructor(

    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("fields")
    val fields: List<ParkingDetailsFieldsResponse>? = null
)
