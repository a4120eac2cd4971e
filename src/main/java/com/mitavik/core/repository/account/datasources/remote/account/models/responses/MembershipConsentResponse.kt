/*
 * Holds one membership consent entry parsed by Gson from a remote account response, with each
 * property bound to its JSON key through SerializedName; nullable types mark keys that may be
 * absent or null.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming or removing this class, which Gson's reflection-based
 * parsing relies on.
 */
@Keep
data class MembershipConsentResponse(
    @SerializedName("group") val group: String?,
    @SerializedName("groupName") val groupName: String,
    @SerializedName("messageContent") val messageContent: String?,
    @SerializedName("options") val options: List<String>?,
    @SerializedName("required") val required: Boolean = false,
    @SerializedName("type") val type: String,
    @SerializedName("typeName") val typeName: String?,
    @SerializedName("version") val version: String,
    @SerializedName("subType") val subType: String?,
    @SerializedName("accepted") val accepted: Boolean?,
)
