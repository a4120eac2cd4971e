/*
 * Gson body for adding a vehicle, filled by position in OnBoardingRemoteDataSource.addVehicle.
 */
package com.mitavik.onboarding.repository.datasource.remote.models.requests

import com.google.gson.annotations.SerializedName

/**
 * All fields are private, nullable and default to null. Gson reads private fields by reflection,
 * and with its default settings a null field is left out of the JSON.
 */
data class AddVehicleRequest(@SerializedName("vehicleId") private var vehicleId: Long? = null,
						@SerializedName("vrn") private var vrn: String? = null,
						@SerializedName("state") private var state: String? = null,
						@SerializedName("country") private var country: String? = null,
						@SerializedName("automaticRecognition") private var automaticRecognition: Boolean? = null,
						@SerializedName("default") private var default: Boolean? = null,
						@SerializedName("appIcon") private var appIcon: String? = null,
						@SerializedName("appColor") private var appColor: String? = null,
						@SerializedName("alias") private var alias: String? = null
) {

	companion object
}
