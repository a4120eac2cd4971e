/*
 * Holds the parking price quote returned by the server, read through Gson, and turns it into the
 * domain TelcoPriceModel. Its properties are private, so callers get at the data through
 * toTelcoPriceModel rather than reading fields directly.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mitavik.core.domain.models.velravio.TelcoPriceModel
import com.mitavik.core.domain.models.parking.ParkingTimeInformation

data class TelcoPriceResponse(
    @SerializedName("parkingStartTimeLocal")
    @Expose
    private val parkingStartTimeLocal: String?,

    @SerializedName("parkingStartTimeUtc")
    @Expose
    private val parkingStartTimeUtc: String?,

    @SerializedName("parkingStopTimeUtc")
    @Expose
    private val parkingStopTimeUtc: String?,

    @SerializedName("parkingStopTimeLocal")
    @Expose
    private val parkingStopTimeLocal: String?,

    @SerializedName("maxParkingTime")
    @Expose
    private val maxParkingTime: ParkingTimeInformationResponse?,

    @SerializedName("isParkingAllowed")
    @Expose
    private val isParkingAllowed: Boolean?,

    @SerializedName("parkingActionId")
    @Expose
    private val parkingActionId: Long?,

    @SerializedName("timeZoneStandardName")
    @Expose
    private val timeZoneStandardName: String?,

    @SerializedName("durationMessage")
    @Expose
    private val durationMessage: String?,

    @SerializedName("priceDetailBreakdownV2")
    @Expose
    private val priceDetailBreakdownV2: List<PriceDetailBreakdownResponse>?,

    @SerializedName("parkingNotAllowedReason")
    @Expose
    private val parkingNotAllowedReason: String?,
) {

    /**
     * Builds the domain model one field at a time, passing times, ids and messages through
     * unchanged, including null. maxParkingTime becomes a ParkingTimeInformation only when
     * present. A missing isParkingAllowed becomes false, so an absent flag reads as not allowed. A
     * missing priceDetailBreakdownV2 becomes an empty list. Otherwise each entry is converted with
     * toPriceDetailBreakdown, keeping its order, so two entries give a two-element list.
     */
    fun toTelcoPriceModel(): TelcoPriceModel =
        TelcoPriceModel(
            parkingStartTimeLocal = parkingStartTimeLocal,
            parkingStartTimeUtc = parkingStartTimeUtc,
            parkingStopTimeUtc = parkingStopTimeUtc,
            parkingStopTimeLocal = parkingStopTimeLocal,
            maxParkingTime = maxParkingTime?.run { ParkingTimeInformation(hours, minutes, days, totalMinutes) },
            isParkingAllowed = isParkingAllowed ?: false,
            parkingActionId = parkingActionId,
            timeZoneStandardName = timeZoneStandardName,
            durationMessage = durationMessage,
            priceDetailBreakdown = priceDetailBreakdownV2?.map { it.toPriceDetailBreakdown() }
                ?: emptyList(),
            parkingNotAllowedReason = parkingNotAllowedReason,
        )
}
