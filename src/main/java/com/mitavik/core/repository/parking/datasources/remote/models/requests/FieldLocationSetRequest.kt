/*
 * Name/value pair used by ParkingDetailsLocationRequest; both parts default to null and may be
 * left unset.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FieldLocationSetRequest(
    @Expose @SerializedName("name") var name: String? = null,
    @Expose @SerializedName("value") var value: String? = null
)
