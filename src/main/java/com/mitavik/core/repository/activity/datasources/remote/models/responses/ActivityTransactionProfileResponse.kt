/*
 * Describes the account behind a transaction, its client type and email, and, when acting for
 * someone else, that user's name and numeric id.
 */
package com.mitavik.core.repository.activity.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ActivityTransactionProfileResponse(
    @Expose
    @SerializedName("clientType") val clientType: String? = null,
    @Expose
    @SerializedName("email") val email: String? = null,
    @Expose
    @SerializedName("behalfOfUser") val behalfOfUser: String? = null,
    @Expose
    @SerializedName("behalfOfUserId") val behalfOfUserId: Long? = null
)
