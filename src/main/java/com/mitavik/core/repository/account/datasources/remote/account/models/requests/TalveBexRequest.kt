package com.mitavik.core.repository.account.datasources.remote.account.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * This wraps the list so the body is an object keyed "talveBex" rather than a bare JSON array.
 */
data class TalveBexRequest(

    @Expose
    @SerializedName("talveBex")
    var talveBex: List<UserConsentRequest>? = null

)
