/*
 * Writes a zone's coordinate, tariff text, optional message templates and two timestamps into a
 * Parcel, and CREATOR rebuilds them by reading in exactly the same order. The nullable template
 * list is encoded by hand as a presence flag, then a count, then each template. The two Date
 * values travel as Serializable. Changing the order on either side corrupts every field read after
 * the change.
 */
package com.mitavik.parking.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.domain.models.parking.MessageTemplate
import com.mitavik.core.presentation.models.parking.CoordinateParcelable
import java.util.Date

data class ZoneInfoParcelable(
    val coordinate: CoordinateParcelable,
    val tariffInfo: String,
    val tariffInfoLines: List<String>,
    val messageTemplates: List<MessageTemplate>?,
    val nowLocal: Date,
    val nowUtc: Date,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeParcelable(coordinate, flags)
        dest.writeString(tariffInfo)
        dest.writeStringList(tariffInfoLines)
        // Presence flag (1/0) precedes the nullable template list
        messageTemplates?.let {
            dest.writeInt(1)
            // The count tells the reader how many parcelables follow. For example, two templates
            // write 1, 2, then two entries.
            dest.writeInt(it.size)
            it.forEach { template ->
                dest.writeParcelable(template, flags)
            }
        } ?: dest.writeInt(0)
        dest.writeSerializable(nowLocal)
        dest.writeSerializable(nowUtc)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<ZoneInfoParcelable> {
                override fun createFromParcel(parcel: Parcel): ZoneInfoParcelable {
                    // This reads with this class's classloader. The cast to a non-null type throws
                    // if readParcelable returns null.
                    val coordinate =
                        parcel.readParcelable<CoordinateParcelable>(
                            ZoneInfoParcelable::class.java.classLoader,
                        ) as CoordinateParcelable
                    val tariffInfo = parcel.readString()!!
                    val tariffInfoLines =
                        parcel.createStringArrayList()!!

                    // Any non-zero value counts as present, though writeToParcel only writes 1 or
                    // 0. A null list and an empty list stay distinct: null writes 0, while empty
                    // writes 1 and then a count of 0.
                    val hasTemplates = parcel.readInt() != 0
                    val messageTemplates = if (hasTemplates) {
                        val size = parcel.readInt()
                        (0 until size).map {
                            parcel.readParcelable<MessageTemplate>(
                                ZoneInfoParcelable::class.java.classLoader,
                            ) as MessageTemplate
                        }
                    } else {
                        null
                    }

                    // The dates come after the template block, which matches the write order. The
                    // casts throw if the stream is misaligned and some other object comes back.
                    val nowLocal = parcel.readSerializable() as Date
                    val nowUtc = parcel.readSerializable() as Date

                    return ZoneInfoParcelable(
                        coordinate = coordinate,
                        tariffInfo = tariffInfo,
                        tariffInfoLines = tariffInfoLines,
                        messageTemplates = messageTemplates,
                        nowLocal = nowLocal,
                        nowUtc = nowUtc,
                    )
                }

                override fun newArray(size: Int): Array<ZoneInfoParcelable?> = arrayOfNulls(size)
            }
    }
}
