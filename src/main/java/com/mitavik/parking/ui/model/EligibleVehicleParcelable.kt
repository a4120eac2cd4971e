/*
 * Parcelable pairing of a vehicle's id with its VRN, passable between Android components.
 */
package com.mitavik.parking.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EligibleVehicleParcelable(
    val vehicleId: Long,
    val vrn: String,
) : Parcelable {

    companion object
}
