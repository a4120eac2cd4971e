/*
 * Body for looking up an address by supplier, zip code and house number.
 */
package com.mitavik.onboarding.repository.datasource.remote.models.requests

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys are capitalised, unlike the other request bodies here, and the supplier id is a
 * string.
 */
data class AddressLookupRequest(@SerializedName("SupplierId") private val supplierId: String,
						   @SerializedName("Zipcode")  private val zipCode: String,
						   @SerializedName("AddressNumber")  private val addressNumber: String
)
