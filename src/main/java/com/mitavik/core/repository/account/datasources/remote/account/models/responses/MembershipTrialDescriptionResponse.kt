/*
 * Holds one trial description from the server, filled by Gson; endDate arrives parsed into a Date,
 * while the two formatted variants are text ready to show.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
data class MembershipTrialDescriptionResponse(
    @SerializedName("endDate") val endDate: Date?,
    @SerializedName("formattedEndDate") val formattedEndDate: String?,
    @SerializedName("formattedEndDateExtended") val formattedEndDateExtended: String?,
    @SerializedName("description") val description: String?
)
