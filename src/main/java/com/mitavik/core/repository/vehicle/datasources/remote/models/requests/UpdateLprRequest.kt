/*
 * Gson body whose JSON keys differ from the properties: enable is written as Enabled, and option
 * as abtestOption.
 */
package com.mitavik.core.repository.vehicle.datasources.remote.models.requests

import com.google.gson.annotations.SerializedName

data class UpdateLprRequest constructor(
    @SerializedName("Enabled")
    private val enable: Boolean = false,

    @SerializedName("abtestOption")
    private val option: String? = null
)
