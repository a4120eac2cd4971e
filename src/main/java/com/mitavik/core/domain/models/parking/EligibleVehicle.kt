/*
 * Identifies a vehicle by id and registration number, comparing by both fields and writing them
 * into an Android Parcel as a long followed by a string.
 */
package com.mitavik.core.domain.models.parking

import android.os.Parcel
import android.os.Parcelable

/**
 * @property vehicleId The unique identifier of the vehicle.
 * @property vrn The Vehicle Registration Number (VRN) of the vehicle.
 */
class EligibleVehicle(
    val vehicleId: Long,
    val vrn: String
) : Parcelable {
    override fun describeContents() = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EligibleVehicle) return false

        if (vehicleId != other.vehicleId) return false
        if (vrn != other.vrn) return false

        return true
    }

    override fun hashCode(): Int {
        var result = vehicleId.hashCode()
        // Combines both fields with the usual 31 multiplier, keeping hashCode consistent with
        // equals, which compares the same two fields.
        result = 31 * result + vrn.hashCode()
        return result
    }

    override fun toString(): String {
        return "EligibleVehicle(" +
            "vehicleId=$vehicleId, " +
            "vrn=$vrn)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(vehicleId)
        dest.writeString(vrn)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EligibleVehicle> = object : Parcelable.Creator<EligibleVehicle> {
            override fun createFromParcel(parcel: Parcel): EligibleVehicle {
                // Reads the long before the string, matching writeToParcel's order; if the parcel
                // yields a null string, the cast to String throws instead of building an object.
                return EligibleVehicle(
                    vehicleId = parcel.readLong(),
                    vrn = parcel.readString() as String
                )
            }

            override fun newArray(size: Int): Array<EligibleVehicle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
