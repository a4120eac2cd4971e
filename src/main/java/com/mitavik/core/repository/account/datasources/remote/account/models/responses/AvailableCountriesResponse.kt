package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Countries whose licence plates the supplier accepts, keyed by country abbreviation.
 */
data class AvailableCountriesResponse(
    @Expose @SerializedName("countries") val countries: List<AvailableCountryResponse>? = null
) {
    data class AvailableCountryResponse(
        @Expose @SerializedName("key") val key: String? = null,
        @Expose @SerializedName("name") val name: String? = null
    )
}
