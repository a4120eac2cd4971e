package com.mitavik.onboarding.repository.datasource.remote.models.responses

import com.google.gson.annotations.SerializedName

/**
 * Data class with the support links returned by the server.
 * @property termsAndConditionsUrl The terms and conditions link.
 * @property privacyStatementUrl The privacy statement link.
 */
data class SupportInformationResponse(
    @SerializedName(value = "termsAndConditionsUrl")
    val termsAndConditionsUrl: String? = null,
    @SerializedName(value = "privacyStatementUrl")
    val privacyStatementUrl: String? = null
)
