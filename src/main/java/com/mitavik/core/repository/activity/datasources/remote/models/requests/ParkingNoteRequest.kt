/*
 * Request body that wraps one ParkingNoteField under the JSON key "fields".
 */
package com.mitavik.core.repository.activity.datasources.remote.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Serializes fields as a single JSON object.
 */
data class ParkingNoteRequest(
    @SerializedName("fields")
    @Expose
    private val fields: ParkingNoteField
)
