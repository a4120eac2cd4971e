/*
 * Pairs a vehicle color and type for display and parcels both as enum names. The companion turns
 * nullable domain values into UI enums, using each enum's DEFAULT when a value is null or
 * unmapped, and the private constructor rebuilds the pair from a Parcel.
 */
package com.mitavik.core.presentation.models.vehicle

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.domain.models.vehicle.VehicleModelColor
import com.mitavik.core.domain.models.vehicle.VehicleType

data class VehicleViewUiModel(
    val color: VehicleColorUiModel = VehicleColorUiModel.DEFAULT,
    val type: VehicleTypeUiModel = VehicleTypeUiModel.DEFAULT
) : Parcelable {
    /**
     * Reads color and then type, the same order writeToParcel writes them. The !! throws on a null
     * string. valueOf throws if the stored name matches no entry.
     */
    private constructor(parcel: Parcel) : this(
        VehicleColorUiModel.valueOf(parcel.readString()!!),
        VehicleTypeUiModel.valueOf(parcel.readString()!!)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the enum name is stored, so renaming an entry breaks reading parcels written before
        // the rename.
        dest.writeString(color.name)
        dest.writeString(type.name)
    }

    companion object {
        /**
         * Accepts nulls. For example, fromDomainModel(null, VehicleType.VAN) gives color BLUE and
         * type VAN.
         */
        fun fromDomainModel(
            color: VehicleModelColor?,
            type: VehicleType?
        ): VehicleViewUiModel {
            // The else branch is needed because color is nullable. It also catches any domain
            // value not listed.
            val uiColor = when (color) {
                VehicleModelColor.BLUE -> VehicleColorUiModel.BLUE
                VehicleModelColor.PURPLE -> VehicleColorUiModel.PURPLE
                VehicleModelColor.WHITE -> VehicleColorUiModel.WHITE
                VehicleModelColor.GREY -> VehicleColorUiModel.GREY
                VehicleModelColor.BLACK -> VehicleColorUiModel.BLACK
                VehicleModelColor.RED -> VehicleColorUiModel.RED
                VehicleModelColor.ORANGE -> VehicleColorUiModel.ORANGE
                VehicleModelColor.YELLOW -> VehicleColorUiModel.YELLOW
                VehicleModelColor.GREEN -> VehicleColorUiModel.GREEN
                else -> VehicleColorUiModel.DEFAULT
            }
            // This follows the same rule for type: null or any value not listed becomes
            // VehicleTypeUiModel.DEFAULT.
            val uiType = when (type) {
                VehicleType.CABRIO -> VehicleTypeUiModel.CABRIO
                VehicleType.CITY -> VehicleTypeUiModel.CITY
                VehicleType.PICKUP -> VehicleTypeUiModel.PICKUP
                VehicleType.SMALL -> VehicleTypeUiModel.SMALL
                VehicleType.SPACEBACK -> VehicleTypeUiModel.SPACEBACK
                VehicleType.SPORT -> VehicleTypeUiModel.SPORT
                VehicleType.SUPERSPORT -> VehicleTypeUiModel.SUPERSPORT
                VehicleType.VAN -> VehicleTypeUiModel.VAN
                else -> VehicleTypeUiModel.DEFAULT
            }
            return VehicleViewUiModel(uiColor, uiType)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<VehicleViewUiModel> {
            override fun createFromParcel(parcel: Parcel): VehicleViewUiModel {
                return VehicleViewUiModel(parcel)
            }

            override fun newArray(size: Int): Array<VehicleViewUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
