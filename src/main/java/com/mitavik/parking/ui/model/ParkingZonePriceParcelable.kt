/*
 * Describes a parcelable price quote for parking in a zone. It carries the UTC start and stop
 * times, the time block, the price details and breakdown, and whether parking is allowed, with a
 * reason when it is not.
 */
package com.mitavik.parking.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class ParkingZonePriceParcelable(
    val parkingActionId: Long?,
    val startTimeUtc: Date?,
    val stopTimeUtc: Date?,
    val timeBlock: TimeBlockParcelable?,
    val priceDetail: PriceDetailParcelable?,
    val isParkingAllowed: Boolean,
    val parkingNotAllowedReason: String?,
    val priceDetailBreakdown: List<PriceDetailBreakdownParcelable>?
) : Parcelable {
    companion object
}
