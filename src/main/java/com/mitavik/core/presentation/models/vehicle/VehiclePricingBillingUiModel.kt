/*
 * Carries billing name, address and optional country between Android components as a Parcelable,
 * writing fields in declaration order and reading them back in that same order.
 */
package com.mitavik.core.presentation.models.vehicle

import android.os.Parcel
import android.os.Parcelable

data class VehiclePricingBillingUiModel(
    val userName: String,
    val address: String,
    val country: String?
) : Parcelable {

    /**
     * Reads must match the order in writeToParcel. The !! throws if a null string is read for
     * userName or address, while country may be null.
     */
    private constructor(parcel: Parcel) : this(
        userName = parcel.readString()!!,
        address = parcel.readString()!!,
        country = parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userName)
        dest.writeString(address)
        dest.writeString(country)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VehiclePricingBillingUiModel> {
            override fun createFromParcel(parcel: Parcel): VehiclePricingBillingUiModel {
                return VehiclePricingBillingUiModel(parcel)
            }

            override fun newArray(size: Int): Array<VehiclePricingBillingUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
