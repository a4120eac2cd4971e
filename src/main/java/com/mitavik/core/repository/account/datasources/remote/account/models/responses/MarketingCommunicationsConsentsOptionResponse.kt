/*
 * Describes one marketing consent option and the per-method settings the user holds for it, which
 * arrive as nested JSON.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.SerializedName

/**
 * userOptions holds one MarketingCommunicationsConsentsMethodResponse for each entry in the JSON
 * userOptions array, and it is null when that key is absent.
 */
data class MarketingCommunicationsConsentsOptionResponse(
    @SerializedName("optionId")
    val optionId: Long? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("settingTypeId")
    val settingTypeId: Int? = null,
    @SerializedName("displayOrder")
    val displayOrder: Int? = null,
    @SerializedName("userOptions")
    val userOptions: List<MarketingCommunicationsConsentsMethodResponse>? = null
)
