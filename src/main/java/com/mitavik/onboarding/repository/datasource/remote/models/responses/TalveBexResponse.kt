package com.mitavik.onboarding.repository.datasource.remote.models.responses

import com.google.gson.annotations.SerializedName

/**
 * Data class with the list of user consents requested for the user.
 * @property talveBex The list of user consents.
 */
data class TalveBexResponse(
    @SerializedName(value = "talveBex")
    val talveBex: List<ConsentResponse> = emptyList()
)
