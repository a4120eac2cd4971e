package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A missing "talveBex" key leaves the list null, not empty.
 */
data class TalveBexResponse(
    @Expose @SerializedName("talveBex") val talveBex: List<UserConsentResponse>? = null
)
