/*
 * One consent entry as decoded from JSON, which toTalveBex turns into the domain model.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so missing keys stay null, and type and group stay raw strings
 * until mapping.
 */
data class UserConsentResponse(
    @Expose @SerializedName("type") val type: String? = null,
    @Expose @SerializedName("typeName") val typeName: String? = null,
    @Expose @SerializedName("subType") val subType: String? = null,
    @Expose @SerializedName("accepted") val accepted: Boolean? = null,
    @Expose @SerializedName("messageContent") val messageContent: String? = null,
    @Expose @SerializedName("group") val group: String? = null,
    @Expose @SerializedName("version") val version: String? = null
)
