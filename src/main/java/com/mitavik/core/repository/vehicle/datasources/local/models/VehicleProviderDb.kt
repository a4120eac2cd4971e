/*
 * Database-side copy of a vehicle's identity provider that can also travel through an Android
 * Parcel. writeToParcel and createFromParcel must handle the fields in the same order, because a
 * Parcel carries no field names.
 */
package com.mitavik.core.repository.vehicle.datasources.local.models

import android.os.Parcel
import android.os.Parcelable

data class VehicleProviderDb(
        @JvmField var identityProviderId: Int? = 0,
        @JvmField var name: String? = null,
        @JvmField var description: String? = null,
        @JvmField var connected: Boolean? = null,
        @JvmField var connectedToUserId: Int? = 0,
        @JvmField var parkingRnPCapable: Boolean? = null,
        @JvmField var externalService: String? = null
): Parcelable {

    // Nullable values are written as a presence flag (0 or 1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, identityProviderId 12 is written as 1 then 12, and null as a single 0;
        // connected false becomes 1 then 0.
        val providerId = identityProviderId
        if (providerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(providerId)
        }
        // Strings are written directly because Parcel.writeString accepts null.
        parcel.writeString(name)
        parcel.writeString(description)
        val isConnected = connected
        if (isConnected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isConnected) 1 else 0)
        }
        val connectedUserId = connectedToUserId
        if (connectedUserId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(connectedUserId)
        }
        val isRnPCapable = parkingRnPCapable
        if (isRnPCapable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRnPCapable) 1 else 0)
        }
        parcel.writeString(externalService)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VehicleProviderDb> {
        override fun createFromParcel(parcel: Parcel): VehicleProviderDb {
            // Kotlin evaluates arguments left to right, so each presence flag is read before its
            // value and the reads follow the write order; a flag of 0 skips reading the value.
            return VehicleProviderDb(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VehicleProviderDb?> {
            return arrayOfNulls(size)
        }
    }
}
