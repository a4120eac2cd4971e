/*
 * Describes an external provider linked to a user and moves it between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must agree field by field: each nullable
 * Int or Boolean travels as a presence flag followed, only when present, by its value, while
 * strings rely on Parcel's own null handling. All properties are mutable, so equals and hashCode
 * follow the current values.
 */
package com.mitavik.core.domain.models.vehicle

import android.os.Parcel
import android.os.Parcelable

public class VehicleProvider(
    public var identityProviderId: Int? = 0,
    public var name: String? = null,
    public var description: String? = null,
    public var connected: Boolean? = null,
    public var connectedToUserId: Int? = 0,
    public var parkingRnPCapable: Boolean? = null,
    public var externalService: String? = null,
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VehicleProvider) return false

        if (identityProviderId != other.identityProviderId) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (connected != other.connected) return false
        if (connectedToUserId != other.connectedToUserId) return false
        if (parkingRnPCapable != other.parkingRnPCapable) return false
        if (externalService != other.externalService) return false

        return true
    }

    override fun hashCode(): Int {
        var result = identityProviderId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + connected.hashCode()
        result = 31 * result + connectedToUserId.hashCode()
        result = 31 * result + parkingRnPCapable.hashCode()
        result = 31 * result + externalService.hashCode()
        return result
    }

    override fun toString(): String {
        return "VehicleProvider(" +
            "identityProviderId=$identityProviderId, " +
            "name=$name, " +
            "description=$description, " +
            "connected=$connected, " +
            "connectedToUserId=$connectedToUserId, " +
            "parkingRnPCapable=$parkingRnPCapable, " +
            "externalService=$externalService" +
            ")"
    }

    override fun writeToParcel(
        dest: Parcel,
        i: Int
    ) {
        // Null writes just the flag 0; a value writes 1 then the value, so identityProviderId = 5
        // becomes 1, 5 and null becomes 0, keeping null distinct from the default 0.
        if (identityProviderId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The !! is needed because a var property cannot be smart-cast after the null check.
            dest.writeInt(identityProviderId!!)
        }
        dest.writeString(name)
        dest.writeString(description)
        if (connected == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Booleans are stored as ints: true writes 1, 1 and false writes 1, 0, counting the
            // presence flag.
            dest.writeInt(if (connected!!) 1 else 0)
        }
        if (connectedToUserId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(connectedToUserId!!)
        }
        if (parkingRnPCapable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (parkingRnPCapable!!) 1 else 0)
        }
        dest.writeString(externalService)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<VehicleProvider> = object : Parcelable.Creator<VehicleProvider> {
            override fun createFromParcel(parcel: Parcel): VehicleProvider {
                // Named arguments are evaluated in the order written, so the reads run top to
                // bottom and must match the write order exactly; a flag of 0 skips the value read
                // and yields null, while any other flag reads the next int.
                return VehicleProvider(
                    identityProviderId = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    name = parcel.readString(),
                    description = parcel.readString(),
                    connected = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    connectedToUserId = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    parkingRnPCapable = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    externalService = parcel.readString()
                )
            }

            // Returns an array of nulls of the requested size, filled later by the caller.
            override fun newArray(size: Int): Array<VehicleProvider?> {
                return arrayOfNulls(size)
            }
        }
    }
}
