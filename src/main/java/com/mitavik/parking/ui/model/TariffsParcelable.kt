/*
 * Bundles a list of TariffInfoParcelable entries with shared info lines so they can travel
 * together in one Parcel. Each entry is written inline through its own writeToParcel, with no
 * per-item type information, and read back through TariffInfoParcelable.CREATOR, so reading works
 * only if that creator consumes exactly what the entry wrote. The size comes first, then the
 * entries, then the strings.
 */
package com.mitavik.parking.ui.model

import android.os.Parcel
import android.os.Parcelable

class TariffsParcelable(
    val entries: List<TariffInfoParcelable>,
    val infoLines: List<String>
) : Parcelable {
    /**
     * Reads the count, then calls the creator that many times in sequence, and only after that the
     * string list, which must match the write order.
     */
    constructor(parcel: Parcel) : this(
        entries = List(parcel.readInt()) {
            TariffInfoParcelable.CREATOR.createFromParcel(parcel)
        },
        infoLines = parcel.createStringArrayList()!!
    )

    /**
     * Unlike writeParcelable, calling writeToParcel directly writes no class name, so the reader
     * must already know each item's type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(entries.size)
        for (tariffInfoParcelable in entries) {
            tariffInfoParcelable.writeToParcel(parcel, flags)
        }
        // Read back with createStringArrayList, whose !! throws if a null list was stored.
        parcel.writeStringList(infoLines)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TariffsParcelable) return false

        if (entries != other.entries) return false
        if (infoLines != other.infoLines) return false

        return true
    }

    override fun hashCode(): Int {
        var result = entries.hashCode()
        result = 31 * result + infoLines.hashCode()
        return result
    }

    override fun toString(): String {
        return "TariffsParcelable(entries=$entries, infoLines=$infoLines)"
    }

    companion object CREATOR : Parcelable.Creator<TariffsParcelable> {
        override fun createFromParcel(parcel: Parcel): TariffsParcelable {
            return TariffsParcelable(parcel)
        }

        override fun newArray(size: Int): Array<TariffsParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
