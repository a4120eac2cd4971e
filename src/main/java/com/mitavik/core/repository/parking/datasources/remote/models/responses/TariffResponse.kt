/*
 * Carries one tariff as Gson reads it from JSON: pricing, duration limits, paid-parking window,
 * info lines, time blocks and eligible vehicles. Nested lists map to ZoneTimeBlockResponse and
 * EligibleVehicleResponse.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mitavik.core.repository.service.datasources.remote.models.responses.EligibleVehicleResponse

/**
 * type, useInfo, infoLines and availability have no default and a non-null type, so Gson builds
 * the object without this constructor; a key the JSON leaves out gives null there (false for
 * useInfo), whatever the declared type. Every property is var, so callers can change a parsed
 * tariff.
 */
data class TariffResponse(
    @Expose @SerializedName("type") var type: String,
    @Expose @SerializedName("pricePerUnit") var pricePerUnit: Int?,
    @Expose @SerializedName("initPrice") var initPrice: Int?,
    @Expose @SerializedName("priceTypeUnit") var priceTypeUnit: String?,
    @Expose @SerializedName("priceSymbol") var priceSymbol: String?,
    @Expose @SerializedName("formattedPricePerUnit") var formattedPricePerUnit: String?,
    @Expose @SerializedName("durationUnit") var durationUnit: String?,
    @Expose @SerializedName("minDurationValue") var minDurationValue: Int?,
    @Expose @SerializedName("maxDurationValue") var maxDurationValue: Int?,
    @Expose @SerializedName("startPaidParkingTime") var startPaidParkingTime: Int?,
    @Expose @SerializedName("endPaidParkingTime") var endPaidParkingTime: Int?,
    @Expose @SerializedName("useInfo") var useInfo: Boolean,
    @Expose @SerializedName("infoLines") var infoLines: List<String>,
    @Expose @SerializedName("availability") var availability: String,
    @Expose @SerializedName("timeBlocks") var timeBlocks: List<ZoneTimeBlockResponse>?,
    @Expose @SerializedName("eligibilityProfile") var eligibilityProfile: String?,
    @Expose @SerializedName("title") var title: String?,
    @Expose @SerializedName("note") var note: String?,
    @Expose @SerializedName("eligibleVehicles") var eligibleVehicles: List<EligibleVehicleResponse>?
)
