/*
 * Holds one consent entry that Gson writes as a JSON object with five nullable fields, each key
 * matching its property name; lists of these entries fill the "talveBex" array.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserConsentRequest(
    @Expose
    @SerializedName("type")
    var type: String? = null,
    @Expose
    @SerializedName("subType")
    var subType: String? = null,
    @Expose
    @SerializedName("accepted")
    var accepted: Boolean? = null,
    @Expose
    @SerializedName("messageContent")
    var messageContent: String? = null,
    @Expose
    @SerializedName("group")
    var group: String? = null
) {
    /**
     * Empty, but lets extension functions be declared on UserConsentRequest.Companion.
     */
    companion object
}
