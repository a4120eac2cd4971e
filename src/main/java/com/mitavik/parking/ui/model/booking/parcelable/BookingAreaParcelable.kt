package com.mitavik.parking.ui.model.booking.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.domain.models.booking.BookingArea
import com.mitavik.core.domain.models.booking.BookingAreaType
import com.mitavik.core.presentation.models.parking.CoordinateParcelable
import com.mitavik.core.presentation.models.parking.toCoordinate

data class BookingAreaParcelable(
    private val code: String,
    private val name: String,
    private val type: String,
    private val coordinates: CoordinateParcelable
) : Parcelable {

    companion object {
        /**
         * The type is kept as its label string, so a round trip depends on
         * BookingAreaType.fromLabel accepting every label this produces.
         */
        fun toParcelable(domain: BookingArea) = BookingAreaParcelable(
            code = domain.code,
            name = domain.name,
            type = domain.type.label,
            coordinates = CoordinateParcelable.fromCoordinate(domain.coordinates)
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<BookingAreaParcelable> {
            override fun createFromParcel(parcel: Parcel): BookingAreaParcelable =
                BookingAreaParcelable(
                    code = parcel.readString()!!,
                    name = parcel.readString()!!,
                    type = parcel.readString()!!,
                    coordinates = parcel.readParcelable(BookingAreaParcelable::class.java.classLoader)!!
                )

            override fun newArray(size: Int): Array<BookingAreaParcelable?> = arrayOfNulls(size)
        }
    }

    /**
     * Rebuilds the domain area by parsing the stored label back through fromLabel.
     */
    fun toDomain() = BookingArea(
        code = code,
        name = name,
        type = BookingAreaType.fromLabel(type),
        coordinates = coordinates.toCoordinate()
    )

    override fun describeContents(): Int = 0

    /**
     * Code, name, type, then coordinates; changing this order breaks createFromParcel, which reads
     * the same positions.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
        dest.writeString(type)
        dest.writeParcelable(coordinates, flags)
    }
}
