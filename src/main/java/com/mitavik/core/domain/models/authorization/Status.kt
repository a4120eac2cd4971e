/*
 * Wraps one optional status string so it can be passed between Android components as a Parcelable.
 */
package com.mitavik.core.domain.models.authorization

import android.os.Parcel
import android.os.Parcelable

class Status(private val status: String? = null) : Parcelable {

    /**
     * Writes only the status string; createFromParcel reads it back the same way, so the two must
     * change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Status> {
        override fun createFromParcel(parcel: Parcel): Status {
            return Status(parcel.readString())
        }

        override fun newArray(size: Int): Array<Status?> {
            return arrayOfNulls(size)
        }
    }
}
