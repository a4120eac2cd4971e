package com.mitavik.core.domain.models.vehicle

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Vehicle(
    val id: Long? = null,
    var vehicleId: Long? = null,
    var vrn: String? = null,
    val state: String? = null,
    var country: String? = null,
    var description: String? = null,
    var default: Boolean = false,
    val deleted: Boolean? = null,
    var automaticRecognition: Boolean? = null,
    val provider: VehicleProvider? = null,
    val modelType: VehicleModelType? = null,
    val modelColor: VehicleModelColor? = null,
    val userProfile: Int? = null,
    val demo: Int? = null,
    var isCurrentVehicle: Boolean? = null,
    val type: VehicleType = VehicleType.DEFAULT,
    var alias: String? = null,
    var endDate: String? = null,
    val creationDate: String? = null
) : Parcelable {

    /**
     * Checks if endDate is not empty
     */
    fun hasEndDate() = !endDate.isNullOrEmpty()

    /**
     * Returns [alias] if it is not empty,
     * Otherwise tries to get [description],
     * If it's null checks the [vrn],
     * If it's null too, returns empty string
     */
    fun getDisplayName(): String = if (!alias.isNullOrEmpty()) {
        // alias is a var, so the non-empty check cannot smart-cast it; this fallback is never
        // reached.
        alias ?: ""
    } else {
        // An empty description is returned as is, so vrn is used only when description is null.
        description ?: vrn ?: ""
    }

    companion object {
        const val VEHICLEID = "vehicleId"
        const val VEHICLEVRN = "vehicleVrn"
        const val VEHICLE_INTENT = "VEHICLE_INTENT"
    }
}
