/*
 * Gson body pairing a parkingDetailsId, sent as "id", with its FieldLocationSetRequest list under
 * "fields"; both may be null.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ParkingDetailsLocationRequest(
    @Expose @SerializedName("id") var parkingDetailsId: Int? = null,
    @Expose @SerializedName("fields") var fieldSet: List<FieldLocationSetRequest>? = null
)
