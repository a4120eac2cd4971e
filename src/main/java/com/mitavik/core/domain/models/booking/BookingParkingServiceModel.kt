/*
 * Describes a parking service linked to a booking zone, with its name, description, location, type
 * and distance. Every field is private, so outside code sees only value equality, hashing and the
 * string form. This lets instances be compared, deduplicated or used as map keys by content, not
 * by reference.
 */
package com.mitavik.core.domain.models.booking

import com.mitavik.core.domain.models.booking.zone.BookingZoneInfoModel

class BookingParkingServiceModel(
    private val name: String,
    private val description: String,
    private val location: String,
    private val type: BookingParkingServiceTypeModel,
    private val distance: Int,
    private val bookingZone: BookingZoneInfoModel,
) {

    /**
     * Compares every field; hashCode and toString read the same fields.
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

    /**
     * Uses the 31-multiplier scheme in the same order as `equals`. `distance` is added directly.
     * The `bookingZone` term relies on that model's own `hashCode` agreeing with its `equals`.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + distance
        result = 31 * result + bookingZone.hashCode()
        return result
    }

    /**
     * Prints every private field, the only way to inspect an instance's contents from outside.
     */
    override fun toString(): String =
        "BookingParkingServiceModel(name=$name, description=$description, location=$location, " +
            "type=$type, distance=$distance, bookingZone=$bookingZone)"
}
