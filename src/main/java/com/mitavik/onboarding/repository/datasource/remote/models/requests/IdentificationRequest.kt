/*
 * Body for ordering an identification by identity type and an optional user id.
 */
package com.mitavik.onboarding.repository.datasource.remote.models.requests

import com.google.gson.annotations.SerializedName

/**
 * identityType is public because validateIdentification reads it back to build its result.
 */
data class IdentificationRequest(@SerializedName("IdentityType") val identityType: String,
						   @SerializedName("UserId") private var userId: Long?
)
