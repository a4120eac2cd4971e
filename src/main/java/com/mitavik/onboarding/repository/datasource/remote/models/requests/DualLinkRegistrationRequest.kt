/*
 * Body for linking a private account, in which only the refresh token varies.
 */
package com.mitavik.onboarding.repository.datasource.remote.models.requests

import com.google.gson.annotations.SerializedName

data class DualLinkRegistrationRequest(@SerializedName("refreshToken") private val refreshToken: String,
									   @SerializedName("platform") private val platform: String
) {

	/**
	 * Fills platform with PLATFORM, so validateBankAccount passes only the refresh token.
	 */
	constructor(refreshToken: String) : this(refreshToken, PLATFORM)

	companion object {
		const val PLATFORM = "ANDROID"
	}
}
