/*
 * Describes a user an action is made on behalf of, with equality over both fields and Parcelable
 * support. The parcel holds a presence flag for userId, the id when present, then the display
 * name, and CREATOR must read them in that order.
 */
package com.mitavik.core.domain.models.parking

import android.os.Parcel
import android.os.Parcelable

/**
@property userId identifier of the user
@property displayName user display name
 */
class BehalfOfUser(var displayName: String? = null, var userId: Int? = null) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BehalfOfUser) return false

        if (userId != other.userId) return false
        if (displayName != other.displayName) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null Int? gives 0, so an instance with both fields null hashes to
        // 0.
        var result = userId.hashCode()
        result = 31 * result + (displayName.hashCode())
        return result
    }

    override fun toString(): String {
        return "BehalfOfUser(userId=$userId, displayName=$displayName)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (userId != null) {
            // The 1 flag lets a null userId, written as a lone 0, be told apart from any real id.
            dest.writeInt(1)
            dest.writeInt(userId!!)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(displayName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BehalfOfUser> = object : Parcelable.Creator<BehalfOfUser> {
            override fun createFromParcel(parcel: Parcel): BehalfOfUser {
                // Kotlin evaluates named arguments in call-site order, so userId's flag and value
                // are read before the string; swapping them would misread the parcel.
                return BehalfOfUser(
                    userId = if (0 == parcel.readInt()) null else parcel.readInt(),
                    displayName = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<BehalfOfUser?> {
                return arrayOfNulls(size)
            }
        }
    }
}
