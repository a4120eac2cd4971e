/*
 * Parcelable counterpart of VelraVioConfirmParkingExtras with the same fields except dialogType,
 * using parcelable service and price models. @Parcelize generates the parcel writing and the
 * CREATOR.
 */
package com.mitavik.parking.ui.upsell.dialog.velravio

import android.os.Parcelable
import com.mitavik.parking.ui.model.ServiceParcelable
import com.mitavik.parking.ui.model.velravio.TelcoPriceModelParcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VelraVioConfirmParkingExtrasParcelable(
    val service: ServiceParcelable,
    val vehicleLicensePlate: String,
    val country: String,
    val telcoPriceModel: TelcoPriceModelParcelable
) : Parcelable
