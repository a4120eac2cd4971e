/*
 * Carries a parking probability type with its title and description so it can travel in a Bundle
 * or Intent.
 */
package com.mitavik.parking.ui.model

import android.os.Parcelable
import com.mitavik.core.domain.models.parking.ParkingProbabilityType
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParkingProbabilityParcelable(
    val type: ParkingProbabilityType,
    val title: String,
    val description: String,
) : Parcelable {
    companion object
}
