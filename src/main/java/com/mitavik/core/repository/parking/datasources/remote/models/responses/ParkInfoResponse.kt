/*
 * Holds one JSON response as a plain Gson data model, with no logic of its own. Each field is read
 * from the JSON key named in its SerializedName annotation. Expose keeps the field when the Gson
 * instance is built to skip fields without that annotation.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Fields typed with a question mark may be null or missing in the JSON. Boolean fields and counter
 * are declared non-null. Gson fills them by reflection and does not itself enforce Kotlin
 * nullability.
 */
data class ParkInfoResponse constructor(

    @SerializedName("isStartDuration")
    @Expose
    val isStartDuration: Boolean,

    @SerializedName("isParkingAllowed")
    @Expose
    val isParkingAllowed: Boolean,

    @SerializedName("parkingNotAllowedReason")
    @Expose
    val parkingNotAllowedReason: String?,

    @SerializedName("isPayBySpace")
    @Expose
    val isPayBySpace: Boolean,

    @SerializedName("paymentOptions")
    @Expose
    val paymentOptions: ParkingPaymentOptionsResponse?,

    @SerializedName("isCardRequired")
    @Expose
    val isCardRequired: Boolean,

    @SerializedName("maxStopTimeLocal")
    @Expose
    val maxStopTimeLocal: String?,

    @SerializedName("maxStopTimeUtc")
    @Expose
    val maxStopTimeUtc: String?,

    @SerializedName("isTouristTaxZone")
    @Expose
    val isTouristTaxZone: Boolean,

    @SerializedName("isCvcRequired")
    @Expose
    val isCvcRequired: Boolean,

    @SerializedName("canMoveStopTime")
    @Expose
    val canMoveStopTime: Boolean,

    @SerializedName("counter")
    @Expose
    val counter: String,

    @SerializedName("allowGeoFencing")
    @Expose
    val allowGeoFencing: Boolean,

    @SerializedName("isTonnageZone")
    @Expose
    val isTonnageZone: Boolean,

    @SerializedName("timeBlocks")
    @Expose
    val timeBlocks: List<ZoneTimeBlockResponse>?
)
