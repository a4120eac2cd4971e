/*
 * Gson maps the helpdeskEmail key onto helpDeskEmail; either field stays null when the response
 * omits it.
 */
package com.mitavik.core.repository.apprating.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

data class SupportEmailsInfoResponse(
    @SerializedName("helpdeskEmail")
    val helpDeskEmail: String? = null,
    @SerializedName("customerPanelEmail")
    val customerPanelEmail: String? = null
)
