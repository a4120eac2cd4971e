/*
 * Address part of a profile update, filled by updateUserProfile.
 */
package com.mitavik.onboarding.repository.datasource.remote.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to an empty string. houseNumber is sent as addressNumber and streetName as
 * addressLine1.
 */
data class AddressRequest(@SerializedName("addressNumber") var houseNumber: String = "",
						  @SerializedName("zipCode") var zipCode: String = "",
						  @SerializedName("addressLine1") var streetName: String = "",
						  @SerializedName("city") var cityName: String = ""
)
