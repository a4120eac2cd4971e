package com.mitavik.parking.ui.model.booking.parcelable

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents basic description of how to enter the parking.
 *
 * @property openEnterBarrierUrl URL to open enter barrier.
 * @property openExitBarrierUrl URL to open exit barrier.
 * @property earlyAccessParkingAction When the parker can access the parking facility before the start time of their parking.
 */
data class InAppButtonEntryModeParcelable(
    val earlyAccessParkingAction: Long?,
    val openEnterBarrierUrl: String?,
    val openExitBarrierUrl: String?
) : BookingEntryModeParcelable() {
    /**
     * Write order must match the reads in createFromParcel: enter URL, exit URL, then the early
     * access value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(openEnterBarrierUrl)
            writeString(openExitBarrierUrl)

            // The local copy lets the null check smart-cast to Long for writeLong.
            val earlyAccessParkingAction = earlyAccessParkingAction
            if (earlyAccessParkingAction != null) {
                // Presence marker followed by the value
                writeInt(1)
                writeLong(earlyAccessParkingAction)
            } else {
                // Zero marks null, and no long follows it, so the reader must not read one.
                writeInt(0)
            }
        }
    }

    override fun describeContents() = 0

    // Fields are listed in parcel order: enter URL, exit URL, early access
    override fun hashCode(): Int {
        var result = openEnterBarrierUrl?.hashCode() ?: 0
        result = result * 31 + (openExitBarrierUrl?.hashCode() ?: 0)
        result = result * 31 + (earlyAccessParkingAction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "InAppButtonEntryModeParcelable(openEnterBarrierUrl=$openEnterBarrierUrl, " +
            "openExitBarrierUrl=$openExitBarrierUrl, earlyAccessParkingAction=$earlyAccessParkingAction)"

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<InAppButtonEntryModeParcelable> {
        override fun createFromParcel(parcel: Parcel): InAppButtonEntryModeParcelable {
            return with(parcel) {
                // Named arguments are evaluated in the order written here, so reads go enter URL,
                // exit URL, marker, not constructor parameter order.
                InAppButtonEntryModeParcelable(
                    openEnterBarrierUrl = readString(),
                    openExitBarrierUrl = readString(),
                    earlyAccessParkingAction = if (readInt() != 0) readLong() else null
                )
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<InAppButtonEntryModeParcelable>(size)
    }
}
