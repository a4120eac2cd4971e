/*
 * Holds optional vehicle fee strings, limits, billing details and a free-price flag, and flattens
 * them into a Parcel. Nullable values are written as a presence flag followed by the value, and
 * the private constructor reads them back in exactly the order writeToParcel writes them.
 */
package com.mitavik.core.presentation.models.vehicle

import android.os.Parcel
import android.os.Parcelable

data class VehiclePricingUiModel(
    val vehicleFee: String? = null,
    val vehicleTotalFee: String? = null,
    val vehicleMonthlyFee: String? = null,
    val vehicleTotalMonthlyFee: String? = null,
    val maxVehicles: Int? = null,
    val billingInfo: VehiclePricingBillingUiModel? = null,
    val maxTemporaryVehicleLifetime: Int? = null,
    val isFreePrice: Boolean = false
) : Parcelable {

    /**
     * For each nullable Int and for billingInfo, the flag is read first. 0 means null and nothing
     * follows. Any other value means the payload comes next. For example, maxVehicles = 5 is
     * written as 1, 5, and null is written as 0 alone.
     */
    private constructor(parcel: Parcel) : this(
        vehicleFee = parcel.readString(),
        vehicleTotalFee = parcel.readString(),
        vehicleMonthlyFee = parcel.readString(),
        vehicleTotalMonthlyFee = parcel.readString(),
        maxVehicles = if (parcel.readInt() == 0) null else parcel.readInt(),
        billingInfo = if (parcel.readInt() == 0) null else VehiclePricingBillingUiModel.CREATOR.createFromParcel(
            parcel
        ),
        maxTemporaryVehicleLifetime = if (parcel.readInt() == 0) null else parcel.readInt(),
        isFreePrice = parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(vehicleFee)
        dest.writeString(vehicleTotalFee)
        dest.writeString(vehicleMonthlyFee)
        dest.writeString(vehicleTotalMonthlyFee)
        if (maxVehicles == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxVehicles)
        }
        if (billingInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            billingInfo.writeToParcel(dest, flags)
        }
        if (maxTemporaryVehicleLifetime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxTemporaryVehicleLifetime)
        }
        // Booleans are stored as 1 or 0, and the constructor treats any nonzero value as true.
        dest.writeInt(if (isFreePrice) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VehiclePricingUiModel> {
            override fun createFromParcel(parcel: Parcel): VehiclePricingUiModel {
                return VehiclePricingUiModel(parcel)
            }

            override fun newArray(size: Int): Array<VehiclePricingUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
