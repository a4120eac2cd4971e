/*
 * Carries one connected user's account details and vehicles between Android components as a
 * Parcelable. writeToParcel emits the fields in a fixed order, and CREATOR.createFromParcel reads
 * them back in exactly that order, so the two must always change together. Vehicles are nested by
 * delegating to ConnectedUserVehicle's own writeToParcel and CREATOR. copyWithDisplayName returns
 * an altered copy instead of changing the instance.
 */
package com.mitavik.core.domain.models.account

import android.os.Parcel
import android.os.Parcelable

data class ConnectedUser(
    val userId: Long,
    val clientId: Long,
    val enabled: Boolean,
    val deleted: Boolean,
    val supplierId: Int,
    val invitationStatus: InvitationStatus,
    val firstName: String,
    val lastName: String,
    val displayName: String,
    val isPrimaryContact: Boolean,
    val emailAddress: String,
    val mobileNumber: String,
    val mobileNumberPrefix: String,
    val mobileNumberSuffix: String,
    val vehicles: List<ConnectedUserVehicle>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConnectedUser> = object : Parcelable.Creator<ConnectedUser> {
            override fun createFromParcel(parcel: Parcel): ConnectedUser {
                val userId = parcel.readLong()
                val clientId = parcel.readLong()
                val enabled = parcel.readInt() != 0
                val deleted = parcel.readInt() != 0
                val supplierId = parcel.readInt()
                // The status is stored as its constant's name, so a name that matches no constant
                // makes valueOf throw. Each !! throws if a null string was written.
                val invitationStatus = InvitationStatus.valueOf(parcel.readString()!!)
                val firstName = parcel.readString()!!
                val lastName = parcel.readString()!!
                val displayName = parcel.readString()!!
                val isPrimaryContact = parcel.readInt() != 0
                val primaryEmail = parcel.readString()!!
                val mobileNumber = parcel.readString()!!
                val mobileNumberPrefix = parcel.readString()!!
                val mobileNumberSuffix = parcel.readString()!!
                // A count of 0 gives the empty range 0..-1, so no vehicles are read. A negative
                // count makes the ArrayList constructor throw.
                val vehiclesCount = parcel.readInt()
                val vehicles = ArrayList<ConnectedUserVehicle>(vehiclesCount)
                // Vehicles are written inline, without a class name, so they are read through their CREATOR
                for (i in 0..vehiclesCount.dec()) {
                    vehicles += ConnectedUserVehicle.CREATOR.createFromParcel(parcel)
                }
                return ConnectedUser(
                    userId = userId,
                    clientId = clientId,
                    enabled = enabled,
                    deleted = deleted,
                    supplierId = supplierId,
                    invitationStatus = invitationStatus,
                    firstName = firstName,
                    lastName = lastName,
                    displayName = displayName,
                    isPrimaryContact = isPrimaryContact,
                    emailAddress = primaryEmail,
                    mobileNumber = mobileNumber,
                    mobileNumberPrefix = mobileNumberPrefix,
                    mobileNumberSuffix = mobileNumberSuffix,
                    vehicles = vehicles
                )
            }

            override fun newArray(size: Int): Array<ConnectedUser?> = arrayOfNulls(size)
        }
    }

    /**
     * Nothing special such as a file descriptor is written, so 0 is returned.
     */
    override fun describeContents(): Int = 0

    /**
     * Booleans are written as 1 or 0 and read back as != 0. The vehicle count comes before the
     * vehicles so the reader knows how many records follow; for example, 2 is followed by two
     * vehicle records.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(userId)
        dest.writeLong(clientId)
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeInt(if (deleted) 1 else 0)
        dest.writeInt(supplierId)
        dest.writeString(invitationStatus.name)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(displayName)
        dest.writeInt(if (isPrimaryContact) 1 else 0)
        dest.writeString(emailAddress)
        dest.writeString(mobileNumber)
        dest.writeString(mobileNumberPrefix)
        dest.writeString(mobileNumberSuffix)
        dest.writeInt(vehicles.size)
        vehicles.forEach { it.writeToParcel(dest, flags) }
    }
}

/**
 * copy is shallow, so the result shares the same vehicles list with the original.
 */
fun ConnectedUser.copyWithDisplayName(newDisplayName: String) =
    this.copy(displayName = newDisplayName)
