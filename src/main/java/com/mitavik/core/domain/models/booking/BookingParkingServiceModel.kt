package com.mitavik.core.domain.models.booking

import com.mitavik.core.domain.models.booking.zone.BookingZoneInfoModel

class BookingParkingServiceModel {
    private lateinit var name: String
    private lateinit var description: String
    private lateinit var location: String
    private lateinit var type: BookingParkingServiceTypeModel
    /**
     * distance is the only field that can be read before assignment. It starts at 0.
     */
    private var distance: Int = 0
    private lateinit var bookingZone: BookingZoneInfoModel

    /**
     * Reads every lateinit field. Calling this before all are set throws
     * UninitializedPropertyAccessException, and the same goes for hashCode and toString.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookingParkingServiceModel) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (location != other.location) return false
        if (type != other.type) return false
        if (distance != other.distance) return false
        if (bookingZone != other.bookingZone) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + distance
        result = 31 * result + bookingZone.hashCode()
        return result
    }

    override fun toString(): String =
        "BookingParkingServiceModel(name=$name, description=$description, location=$location, " +
            "type=$type, distance=$distance, bookingZone=$bookingZone)"
}
