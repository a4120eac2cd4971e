package com.mitavik.core.repository.activity.datasources.remote.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Name/value pair; the one-argument constructor always sets the name to "CustomerNote".
 */
data class ParkingNoteField(
    @SerializedName("name")
    @Expose
    private val name: String,

    @SerializedName("value")
    @Expose
    private val value: String
) {
    // The note is always sent as the customer note field
    constructor(value: String) : this("CustomerNote", value)
}
