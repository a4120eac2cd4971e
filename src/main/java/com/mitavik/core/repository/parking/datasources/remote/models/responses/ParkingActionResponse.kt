/*
 * Holds one record returned by the server as a Gson data model built from nested response types
 * such as ZoneResponse, PriceDetailResponse, VehicleResponse and BehalfOfUserResponse. Every Date
 * field is parsed with whatever date format the Gson instance is configured to use. Each local and
 * UTC pair, such as startLocal and startUtc, comes from two separate JSON keys that are never
 * reconciled here.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The Kotlin property vehicle is read from the JSON key car. Renaming the property leaves the wire
 * format unchanged, but editing the SerializedName value breaks parsing of that field.
 * priceDetailBreakdown and priceDetailBreakdownV2 are independent keys, and only the V2 list is
 * declared nullable. masterId, externalId and behalfOfUserId are non-null primitives, while id is
 * a nullable Long.
 */
data class ParkingActionResponse constructor(

    @SerializedName("id")
    @Expose
    val id: Long?,

    @SerializedName("zone")
    @Expose
    val zone: ZoneResponse?,

    @SerializedName("startLocal")
    @Expose
    val startLocal: Date?,

    @SerializedName("stopLocal")
    @Expose
    val stopLocal: Date?,

    @SerializedName("nowLocal")
    @Expose
    val nowLocal: Date?,

    @SerializedName("nowUtc")
    @Expose
    val nowUtc: Date?,

    @SerializedName("priceDetail")
    @Expose
    val priceDetail: PriceDetailResponse?,

    @SerializedName(value = "priceDetailBreakdown")
    @Expose
    val priceDetailBreakdown: List<PriceDetailBreakdownResponse>,

    @SerializedName("priceDetailBreakdownV2")
    @Expose
    val priceDetailBreakdownV2: List<PriceDetailBreakdownResponse>?,

    @SerializedName("canStop")
    @Expose
    val canStop: Boolean,

    @SerializedName("canExtend")
    @Expose
    val canExtend: Boolean,

    @SerializedName("canCancel")
    @Expose
    val canCancel: Boolean,

    @SerializedName("car")
    @Expose
    val vehicle: VehicleResponse?,

    @SerializedName("masterId")
    @Expose
    val masterId: Long,

    @SerializedName("startUtc")
    @Expose
    val startUtc: Date?,

    @SerializedName("stopUtc")
    @Expose
    val stopUtc: Date?,

    @SerializedName("timeZoneStandardName")
    @Expose
    val timeZoneStandardName: String,

    @SerializedName("parkingDetails")
    @Expose
    val parkingDetails: ParkingDetailsResponse?,

    @SerializedName("activationType")
    @Expose
    val activationType: String,

    @SerializedName("identifier")
    @Expose
    val identifier: String,

    @SerializedName("behalfOfUserId")
    @Expose
    val behalfOfUserId: Int,

    @SerializedName("behalfOfUser")
    @Expose
    val behalfOfUser: BehalfOfUserResponse,

    @SerializedName("status")
    @Expose
    val status: String,

    @SerializedName("externalId")
    @Expose
    val externalId: Long,

    @SerializedName("eligibilityProfile")
    @Expose
    val eligibilityProfile: String?,
)
