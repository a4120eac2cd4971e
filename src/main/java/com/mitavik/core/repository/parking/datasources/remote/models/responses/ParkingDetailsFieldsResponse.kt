/*
 * Holds one named parking detail value as Gson reads it; the name and the value both default to
 * null when absent.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

data class ParkingDetailsFieldsResponse constructor(

    @SerializedName("name")
    val name: String? = null,
    @SerializedName("value")
    val value: String? = null
)
