/*
 * Pairs a TimeBlockUnit with a Long quantity and moves them through a Parcel. The unit goes in as
 * a nested Parcelable, with its class name, and the quantity as a 64-bit long, and the Parcel
 * constructor reads them back in that order. Equality and hashing are by value over both fields.
 */
package com.mitavik.parking.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.domain.models.parking.TimeBlockUnit

class TimeBlockParcelable(
    val unit: TimeBlockUnit,
    val quantity: Long
) : Parcelable {
    /**
     * The unit is resolved with this class's loader, and !! throws if a null unit was stored.
     */
    constructor(parcel: Parcel) : this(
        unit = parcel.readParcelable(TimeBlockParcelable::class.java.classLoader)!!,
        quantity = parcel.readLong()
    )

    /**
     * Writes the unit first and the quantity second; swapping the two would misalign the reader.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(unit, flags)
        parcel.writeLong(quantity)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeBlockParcelable) return false

        if (unit != other.unit) return false
        if (quantity != other.quantity) return false

        return true
    }

    /**
     * Uses Long.hashCode, which folds both halves of the 64-bit quantity into an int.
     */
    override fun hashCode(): Int {
        var result = unit.hashCode()
        result = 31 * result + quantity.hashCode()
        return result
    }

    override fun toString(): String {
        return "TimeBlockParcelable(unit=$unit, quantity=$quantity)"
    }

    companion object CREATOR : Parcelable.Creator<TimeBlockParcelable> {
        override fun createFromParcel(parcel: Parcel): TimeBlockParcelable {
            return TimeBlockParcelable(parcel)
        }

        override fun newArray(size: Int): Array<TimeBlockParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
