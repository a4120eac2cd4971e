/*
 * A Parcelable holder for an optional numeric id and a string-to-string field map, with key
 * constants for those parts and for some field names. writeToParcel writes a presence flag, the id
 * when present, the map size, and then each key followed by its value. CREATOR reads the data back
 * in exactly that order, so both sides must change together.
 */
package com.mitavik.core.domain.models.parking

import android.os.Parcel
import android.os.Parcelable

data class ParkingDetails(
    var id: Long? = null,
    var fields: HashMap<String, String> = hashMapOf()
) : Parcelable {
    companion object {
        const val PARKING_DETAILS = "parkingDetails"
        const val PARKING_DETAILS_ID = "id"
        const val FIELDS = "fields"
        const val KEY_CUSTOMER_NOTE = "CustomerNote"
        const val FIELD_LAT = "Lat"
        const val FIELD_LON = "Lon"
        @JvmField
        val CREATOR: Parcelable.Creator<ParkingDetails> =
            object : Parcelable.Creator<ParkingDetails> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(source: Parcel): ParkingDetails? {
                    // A 0 flag means the id was null and no long follows. Any other flag means a
                    // long follows.
                    val id = if (source.readInt() == 0) null else source.readLong()
                    val size = source.readInt()
                    // The map is presized to the written entry count, and the loop reads exactly
                    // that many pairs.
                    val fields = HashMap<String?, String?>(size)
                    for (i in 0 until size) {
                        // The key is read before its value, which mirrors the write loop in
                        // writeToParcel.
                        fields[source.readString()] = source.readString()
                    }
                    return ParkingDetails(id, fields as HashMap<String, String>)
                }
                override fun newArray(size: Int): Array<ParkingDetails?> {
                    return arrayOfNulls(size)
                }
            }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        // The size must come before the entries because createFromParcel uses it as its loop
        // count.
        dest.writeInt(fields.size)
        for (entry in fields.entries) {
            dest.writeString(entry.key)
            dest.writeString(entry.value)
        }
    }
}
