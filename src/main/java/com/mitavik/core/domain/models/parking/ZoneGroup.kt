/*
 * Holds a zone group's ids, location, name, description and zone counts, and makes it Parcelable
 * by hand. writeToParcel and createFromParcel must stay in lockstep: each nullable number and the
 * GPS position are preceded by an int marker where 0 means null, and fields are read in the exact
 * order they were written.
 */
package com.mitavik.core.domain.models.parking

import android.os.Parcel
import android.os.Parcelable
import app.helpers.CommonHelpers

public data class ZoneGroup(
    public val zoneGroupId: Int?,
    public val supplierId: Int?,
    public val gps: GpsPosition?,
    public val name: String?,
    public val description: String?,
    public val numberOfZonesInGroup: Int?,
    public val numberOfZonesInUse: Int?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null field writes only the 0 marker, so the reader takes no value for it and moves on
        // to the next field's marker.
        zoneGroupId?.let { CommonHelpers.writeIntAndInteger(dest, flag = 1, it) } ?: run { dest.writeInt(0) }
        supplierId?.let { CommonHelpers.writeIntAndInteger(dest, flag = 1, it) } ?: run { dest.writeInt(0) }
        gps?.let { gpsPosition ->
            dest.writeInt(1)
            // GpsPosition is written inline after the 1 marker and rebuilt by GpsPosition.CREATOR
            // at the same point when reading.
            gpsPosition.writeToParcel(dest, flags)
        } ?: run { dest.writeInt(0) }
        // Strings carry no marker because writeString and readString handle null themselves.
        dest.writeString(name)
        dest.writeString(description)
        numberOfZonesInGroup?.let { CommonHelpers.writeIntAndInteger(dest, flag = 1, it) } ?: run { dest.writeInt(0) }
        numberOfZonesInUse?.let { CommonHelpers.writeIntAndInteger(dest, flag = 1, it) } ?: run { dest.writeInt(0) }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ZoneGroup> =
            object : Parcelable.Creator<ZoneGroup> {
                // Kotlin evaluates arguments left to right, so the reads follow the constructor's
                // parameter order, which matches the write order.
                override fun createFromParcel(`in`: Parcel): ZoneGroup = ZoneGroup(
                    if (`in`.readInt() == 0) {null} else {`in`.readInt()},
                    if (`in`.readInt() == 0) {null} else {`in`.readInt()},
                    if (`in`.readInt() == 0) {null} else {GpsPosition.CREATOR.createFromParcel(`in`)},
                    `in`.readString(),
                    `in`.readString(),
                    if (`in`.readInt() == 0) {null} else {`in`.readInt()},
                    if (`in`.readInt() == 0) {null} else {`in`.readInt()}
                )

                override fun newArray(size: Int): Array<ZoneGroup?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
