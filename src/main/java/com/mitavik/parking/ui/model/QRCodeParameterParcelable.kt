/*
 * Models the parameters for a QR code as a sealed Parcelable hierarchy. One case holds only a
 * vehicle id, and the other holds a vehicle id plus a signage code. Each subclass has its own
 * CREATOR and writes its fields in the order that CREATOR reads them, so the two must change
 * together.
 */
package com.mitavik.parking.ui.model

import android.os.Parcel
import android.os.Parcelable

sealed class QRCodeParameterParcelable : Parcelable {

    companion object

    /**
     * The parcel layout is a single long, the vehicle id.
     */
    data class FromVehicleParcelable(
        val vehicleId: Long
    ) : QRCodeParameterParcelable() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FromVehicleParcelable> {
                override fun createFromParcel(parcel: Parcel): FromVehicleParcelable {
                    return FromVehicleParcelable(vehicleId = parcel.readLong())
                }

                override fun newArray(size: Int): Array<FromVehicleParcelable?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(vehicleId)
        }
    }

    /**
     * The parcel layout is the vehicle id as a long, followed by the signage code string.
     */
    data class FromAccessDevice(
        val vehicleId: Long,
        val signageCode: String
    ) : QRCodeParameterParcelable() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FromAccessDevice> {
                // The long must be read before the string to match writeToParcel. The signage code
                // is asserted non-null, so a null string in the parcel throws
                // NullPointerException.
                override fun createFromParcel(parcel: Parcel): FromAccessDevice {
                    return FromAccessDevice(
                        vehicleId = parcel.readLong(),
                        signageCode = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<FromAccessDevice?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(vehicleId)
            dest.writeString(signageCode)
        }
    }

}
