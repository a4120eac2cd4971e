/*
 * Gson model for the end of a membership trial, given as a date plus strings the server has
 * already formatted.
 */
package com.mitavik.onboarding.repository.datasource.remote.models.responses

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Any of the four fields may be null when the server omits it.
 */
data class MembershipTrialDescriptionResponse(
    @SerializedName("endDate")
    val endDate: Date?,
    @SerializedName("formattedEndDate")
    val formattedEndDate: String?,
    @SerializedName("formattedEndDateExtended")
    val formattedEndDateExtended: String?,
    @SerializedName("description")
    val description: String?
)
