/*
 * Body for linking a business account, carrying a refresh token, the client type, the company
 * details and a nested address. The secondary constructor supplies the platform, so callers pass
 * only five values. registerWithAddress builds it that way and sends it through
 * registerDualLinkB2B.
 */
package com.mitavik.onboarding.repository.datasource.remote.models.requests

import com.google.gson.annotations.SerializedName

/**
 * The primary constructor takes the platform explicitly; the data source uses only the secondary
 * one.
 */
data class DualLinkB2BRegistrationRequest(@SerializedName("refreshToken") private val refreshToken: String,
									 @SerializedName("platform") private val platform: String,
									 @SerializedName("clientType") private val clientType: String,
									 @SerializedName("companyName") private val companyName: String,
									 @SerializedName("companyRegistrationNumber") private val companyRegistrationNumber: String,
									 @SerializedName("address") private val address: Address
) {

	/**
	 * Delegates to the primary constructor with PLATFORM inserted as the second argument.
	 */
	constructor(
		refreshToken: String,
		clientType: String,
		companyName: String,
		companyRegistrationNumber: String,
		address: Address
	) : this(refreshToken, PLATFORM, clientType, companyName, companyRegistrationNumber, address)

/**
 * Declared inside the outer class, so it is referenced as DualLinkB2BRegistrationRequest.Address.
 * registerWithAddress fills it by position with street, ISO country code, city, zip code and house
 * number, and every field defaults to an empty string.
 */
data class Address(@SerializedName("addressLine1") private var addressLine1: String = "",
						@SerializedName("country") private var country: String = "",
						@SerializedName("city") private var city: String = "",
						@SerializedName("zipCode") private var zipCode: String = "",
						@SerializedName("addressNumber") private var addressNumber: String = ""
)

	companion object {
		// Becomes the platform of every request built through the secondary constructor.
		// DualLinkRegistrationRequest keeps its own constant with the same value.
		const val PLATFORM = "ANDROID"
	}
}
