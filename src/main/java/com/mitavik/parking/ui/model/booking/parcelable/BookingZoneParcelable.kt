package com.mitavik.parking.ui.model.booking.parcelable

import android.os.Parcelable
import com.mitavik.core.domain.models.booking.BookingZone
import com.mitavik.core.presentation.models.parking.CoordinateParcelable
import com.mitavik.core.presentation.models.parking.toCoordinate
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingZoneParcelable(
    private val id: Int,
    private val zoneCode: String,
    private val name: String,
    private val description: String,
    private val coordinates: CoordinateParcelable,
    private val address: String
) : Parcelable {

    /**
     * Transform to a domain object
     */
    fun toDomain(): BookingZone {
        return BookingZone(
            id = id,
            zoneCode = zoneCode,
            name = name,
            description = description,
            coordinates = coordinates.toCoordinate(),
            address = address
        )
    }

    companion object {
        /**
         * Expression body, so the return type is inferred as BookingZoneParcelable.
         */
        fun fromDomain(domain: BookingZone) = BookingZoneParcelable(
            id = domain.id,
            zoneCode = domain.zoneCode,
            name = domain.name,
            description = domain.description,
            coordinates = CoordinateParcelable.fromCoordinate(domain.coordinates),
            address = domain.address
        )
    }
}
