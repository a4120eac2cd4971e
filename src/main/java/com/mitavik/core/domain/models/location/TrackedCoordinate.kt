/*
 * Stores a position together with the time it was recorded, read through getters, and compares by
 * all three fields.
 */
package com.mitavik.core.domain.models.location

/**
 * Coordinate with a timestamp.
 */
class TrackedCoordinate(
    private val timestampMillis: Long,
    private val latitude: Double,
    private val longitude: Double
) {
    fun getLatitude() = latitude
    fun getLongitude() = longitude
    fun getTimestampMillis() = timestampMillis

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackedCoordinate) return false

        // Latitude and longitude are compared with compareTo, so NaN matches NaN, which is
        // consistent with Double.hashCode below.
        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false
        return timestampMillis == other.timestampMillis
    }

    override fun hashCode(): Int {
        var result = latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        // The timestamp is part of equality and hashing, so the same position at two different
        // times counts as two different values.
        result = 31 * result + timestampMillis.hashCode()
        return result
    }

    override fun toString(): String {
        return "TrackedCoordinate(latitude=$latitude, longitude=$longitude, timestampMillis=$timestampMillis)"
    }
}
