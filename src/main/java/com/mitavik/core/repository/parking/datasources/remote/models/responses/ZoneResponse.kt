/*
 * Describes one parking zone as returned by the remote parking source, mapped from JSON by Gson.
 * Each @SerializedName key equals its property name. It nests ZoneInfoResponse for zone details,
 * next to park, group, tariff summary, tariff, GPS point and address responses. Identifiers,
 * codes, availability, flow and booking types are carried as plain strings, numbers and flags.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * zoneId, internalZoneCode, signageCode, locationName, type, isAvailable, isStickerRequired,
 * parkingFlowType, allowBookingType and accessMethodTypes are declared non-null. Every other
 * property is nullable, including each nested object and the tariffs and gpsPoints lists. type,
 * parkingFlowType and allowBookingType are kept as raw strings, and this class does not check
 * their values.
 */
data class ZoneResponse(
    @Expose
    @SerializedName("zoneId")
    val zoneId: Int,
    @Expose
    @SerializedName("internalZoneCode")
    val internalZoneCode: String,
    @Expose
    @SerializedName("zoneCodePrefix")
    val zoneCodePrefix: String?,
    @Expose
    @SerializedName("signageCode")
    val signageCode: String,
    @Expose
    @SerializedName("city")
    val city: String?,
    @Expose
    @SerializedName("locationName")
    val locationName: String,
    @Expose
    @SerializedName("locationCode")
    val locationCode: Int?,
    @Expose
    @SerializedName("zoneInfo")
    val zoneInfo: ZoneInfoResponse?,
    @Expose
    @SerializedName("parkInfo")
    val parkInfo: ParkInfoResponse?,
    @Expose
    @SerializedName("type")
    val type: String,
    @Expose
    @SerializedName("typeId")
    val typeId: Int?,
    @Expose
    @SerializedName("zoneGroup")
    val zoneGroup: ZoneGroupResponse?,
    @Expose
    @SerializedName("isAvailable")
    val isAvailable: Boolean,
    @Expose
    @SerializedName("countryCode")
    val countryCode: String?,
    @Expose
    @SerializedName("isStickerRequired")
    val isStickerRequired: Boolean,
    @Expose
    @SerializedName("areaKml")
    val areaKml: String?,
    @Expose
    @SerializedName("tariffSummary")
    val tariffSummary: TariffSummaryResponse?,
    @Expose
    @SerializedName("tariffs")
    val tariffs: List<TariffResponse>?,
    @Expose
    @SerializedName("supplierId")
    val supplierId: String?,
    @Expose
    @SerializedName("parkingFlowType")
    val parkingFlowType: String,
    @Expose
    @SerializedName("allowBookingType")
    val allowBookingType: String,
    @Expose
    @SerializedName("distance")
    val distance: Double?,
    @Expose
    @SerializedName("gpsPoints")
    val gpsPoints: List<GpsPointResponse>?,
    @Expose
    @SerializedName("accessMethodTypes")
    val accessMethodTypes: List<String>,
    @Expose
    @SerializedName("locationAddress")
    val locationAddress: LocationAddressResponse?,
    @Expose
    @SerializedName("findAndParkEnabled")
    val findAndParkEnabled: Boolean?
)
