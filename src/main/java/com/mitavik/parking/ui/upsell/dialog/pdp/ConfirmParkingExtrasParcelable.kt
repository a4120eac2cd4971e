/*
 * Mirrors ConfirmParkingExtras as a Parcelable built from parcelable counterparts of its nested
 * models, so it can travel in a Bundle or Intent. The Parcelize plugin generates the write and
 * read code from the constructor properties.
 */
package com.mitavik.parking.ui.upsell.dialog.pdp

import android.os.Parcelable
import com.mitavik.parking.ui.model.ParkingZonePriceParcelable
import com.mitavik.parking.ui.model.RecommendedOffStreetServiceParcelable
import com.mitavik.parking.ui.model.ServiceParcelable
import com.mitavik.parking.ui.model.upsell.AggregatedUpSellInfoParcelable
import com.mitavik.parking.ui.model.upsell.ParkingActionInfoParcelable
import kotlinx.parcelize.Parcelize

/**
 * Has no dialogType and no defaults, so every field must be supplied; equality and hashing come
 * from the data class.
 */
@Parcelize
data class ConfirmParkingExtrasParcelable(
    val service: ServiceParcelable,
    val vehicleId: Long?,
    val eligibilityProfile: String?,
    val parkingActionInfo: ParkingActionInfoParcelable?,
    val isStartTime: Boolean,
    val isParkingExtension: Boolean,
    val upSellInfo: AggregatedUpSellInfoParcelable?,
    val parkingZonePrice: ParkingZonePriceParcelable?,
    val spaceNumber: String?,
    val recommendedOffStreetService: RecommendedOffStreetServiceParcelable?,
    val showSetEndTime: Boolean
) : Parcelable
