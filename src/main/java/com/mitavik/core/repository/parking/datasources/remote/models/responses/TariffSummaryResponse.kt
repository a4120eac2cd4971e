/*
 * Wraps one optional flag from JSON, useTextTariff, which stays null when absent.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TariffSummaryResponse(
    @Expose @SerializedName("useTextTariff") val useTextTariff: Boolean? = null
)
