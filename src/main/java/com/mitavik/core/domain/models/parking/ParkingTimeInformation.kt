/*
 * A Parcelable holder for four optional integer time parts: hours, minutes, days and total
 * minutes. Each field is written as a presence int, 0 for null and 1 otherwise, followed by its
 * value only when present, in the order hours, minutes, days, totalMinutes. createFromParcel
 * consumes the same sequence, so adding or reordering a field means changing both methods in step.
 */
package com.mitavik.core.domain.models.parking

import android.os.Parcel
import android.os.Parcelable

data class ParkingTimeInformation(
    var hours: Int? = null,
    var minutes: Int? = null,
    var days: Int? = null,
    var totalMinutes: Int? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParkingTimeInformation> =
            object : Parcelable.Creator<ParkingTimeInformation> {
                override fun createFromParcel(source: Parcel): ParkingTimeInformation? {
                    // Each argument reads a flag and reads the next int only when the flag is
                    // non-zero. Arguments run left to right, which keeps the pairs aligned.
                    // Example: hours 2 with the other fields null is written as 1, 2, 0, 0, 0 and
                    // reads back as (2, null, null, null).
                    return ParkingTimeInformation(
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt()
                    )
                }
                override fun newArray(size: Int): Array<ParkingTimeInformation?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    /**
     * Each field is copied to a local so the nullable var can smart-cast to Int. The block order
     * must match the argument order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val hours = this.hours
        if (hours == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(hours)
        }
        val minutes = this.minutes
        if (minutes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(minutes)
        }
        val days = this.days
        if (days == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(days)
        }
        val totalMinutes = this.totalMinutes
        if (totalMinutes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalMinutes)
        }
    }
}
