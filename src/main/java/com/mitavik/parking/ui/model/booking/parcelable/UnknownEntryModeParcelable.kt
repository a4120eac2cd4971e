package com.mitavik.parking.ui.model.booking.parcelable

import android.os.Parcel
import android.os.Parcelable

/**
 * The information we have about how to enter a booking is not in the format the client expects.
 */
object UnknownEntryModeParcelable : BookingEntryModeParcelable() {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A single placeholder int that createFromParcel reads back, keeping the parcel position
        // aligned.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = Creator()

    class Creator : Parcelable.Creator<UnknownEntryModeParcelable> {
        override fun createFromParcel(parcel: Parcel): UnknownEntryModeParcelable {
            parcel.readInt()
            // Always the one instance, so identity comparisons still hold after unparcelling.
            return UnknownEntryModeParcelable
        }

        override fun newArray(size: Int) = arrayOfNulls<UnknownEntryModeParcelable>(size)
    }
}
