/*
 * Holds parking details as an id and a name-to-value map, which Gson can read and which can pass
 * through Android Parcels. writeToParcel writes a presence flag before each nullable field, and
 * the private Parcel constructor reads the same values in the same order. The two must therefore
 * change together.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ParkingDetailResponse(
    @Expose
    @SerializedName("id")
    var id: Long? = null,
    @Expose
    @SerializedName("fields")
    var fields: HashMap<String, String>? = null,
) : Parcelable {
    /**
     * Reads values in the order writeToParcel writes them: the id flag and then the id, followed
     * by the fields flag, the count and the key/value pairs. For example, id 5 with {a=b} arrives
     * as 1, 5L, 1, 1, "a", "b".
     */
    private constructor(source: Parcel) : this(
        id = if (source.readInt() == 0) null else source.readLong(),
        fields = if (source.readInt() != 0) {
            val entriesCount = source.readInt()
            val entries = HashMap<String?, String?>(entriesCount)
            (0 until entriesCount).forEach { _ ->
                entries[source.readString()] = source.readString()
            }
            // Entries are taken as read, without null checks
            @Suppress("UNCHECKED_CAST")
            entries as HashMap<String, String>
        } else {
            null
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val id = this@ParkingDetailResponse.id
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(id)
        }
        val fields = this@ParkingDetailResponse.fields
        if (fields == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(fields.size)
            // Keys and values alternate, so the reader pairs each two strings back into one entry.
            fields.entries.forEach {
                writeString(it.key)
                writeString(it.value)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParkingDetailResponse> =
            object : Parcelable.Creator<ParkingDetailResponse> {
                override fun createFromParcel(source: Parcel): ParkingDetailResponse {
                    return ParkingDetailResponse(source)
                }

                override fun newArray(size: Int): Array<ParkingDetailResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
