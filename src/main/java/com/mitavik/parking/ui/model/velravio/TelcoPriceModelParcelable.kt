/*
 * Holds parking start and stop times, whether parking is allowed and why not, and price breakdown
 * items, as a Parcelable for Android bundles.
 */
package com.mitavik.parking.ui.model.velravio

import android.os.Parcelable
import com.mitavik.parking.ui.model.ParkingTimeInformationParcelable
import com.mitavik.parking.ui.model.PriceDetailBreakdownParcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TelcoPriceModelParcelable(
    val parkingStartTimeLocal: String?,
    val parkingStartTimeUtc: String?,
    val parkingStopTimeUtc: String?,
    val parkingStopTimeLocal: String?,
    val maxParkingTime: ParkingTimeInformationParcelable?,
    val isParkingAllowed: Boolean,
    val parkingActionId: Long?,
    val timeZoneStandardName: String?,
    val durationMessage: String?,
    val priceDetailBreakdown: List<PriceDetailBreakdownParcelable>,
    val parkingNotAllowedReason: String?
) : Parcelable {
    /**
     * An empty companion serves as a receiver for companion extension functions.
     */
    companion object
}
