/*
 * Parcelable record of one vehicle linked to a connected user, written inline by ConnectedUser.
 */
package com.mitavik.core.domain.models.account

import android.os.Parcel
import android.os.Parcelable

class ConnectedUserVehicle(
    val vehicleId: Long,
    val vrn: String,
    val status: String,
    val isDefault: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConnectedUserVehicle> = object : Parcelable.Creator<ConnectedUserVehicle> {
            override fun createFromParcel(parcel: Parcel) = ConnectedUserVehicle(
                vehicleId = parcel.readLong(),
                vrn = parcel.readString()!!,
                isDefault = parcel.readInt() != 0,
                status = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<ConnectedUserVehicle?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The order here must match createFromParcel: id, vrn, default flag as 1 or 0, then status.
     * The named arguments there are listed in a different order, but they are evaluated in source
     * order, which is the read order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(vehicleId)
        dest.writeString(vrn)
        dest.writeInt(if (isDefault) 1 else 0)
        dest.writeString(status)
    }
}
