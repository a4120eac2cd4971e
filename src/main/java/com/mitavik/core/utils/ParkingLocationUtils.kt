package com.mitavik.core.utils

import android.content.Context
import android.location.Location
import com.mitavik.core.R
import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.domain.models.service.Service
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Distance between two Coordinates in meters using location's functionality
 */
fun distanceMeters(from: Coordinate, to: Coordinate): Float {
    // Size one takes only the distance; distanceBetween writes bearings only into longer arrays.
    val results = FloatArray(1)
    Location.distanceBetween(
        from.latitude,
        from.longitude,
        to.latitude,
        to.longitude,
        results
    )
    return results[0]
}

@JvmName("distanceMetersTo")
fun Coordinate.distanceMeters(to: Coordinate): Float = distanceMeters(this, to)

/**
 * Formats a distance in meters with a max number of significant figures
 *
 * @param meters The distance in meters to format
 * @return String A pretty printed distance
 */
fun Context.formatDistance(meters: Float?): String? {
    if (meters == null) return null
    // Zero is treated as unknown, so no label is shown.
    if (meters == 0.0F) return null

    // Display less numbers as we move along and more suffix
    return if (meters < 1000) {
        // Rounds up to whole meters, e.g. 123.4 gives "124"; 999.2 gives "1000" with the meters
        // suffix.
        val decimalFormat = DecimalFormat("###")
        decimalFormat.roundingMode = RoundingMode.UP
        decimalFormat.format(meters) + getString(R.string.meters)
    } else if (meters < 10_000F) {
        // Rounds up to one decimal, e.g. 1234 gives "1.3" km and 9999 gives "10.0"; the decimal
        // separator follows the default locale.
        val decimalFormat = DecimalFormat("#0.0")
        decimalFormat.roundingMode = RoundingMode.UP
        val meterInKm = meters / 1000
        decimalFormat.format(meterInKm) + getString(R.string.km)
    } else {
        // Rounds up to whole kilometers with grouping, e.g. 1234567 gives "1,235" km.
        val decimalFormat = DecimalFormat("#")
        decimalFormat.roundingMode = RoundingMode.UP
        decimalFormat.isGroupingUsed = true
        decimalFormat.groupingSize = 3
        val meterInKm = meters / 1000
        decimalFormat.format(meterInKm) + getString(R.string.km)
    }
}

/**
 * Calculate the distance from current position to a service (in meters)
 */
fun distanceToService(service: Service, currentPosition: Coordinate?): Float? {
    val location = service.coordinate
    // Only off-street or PriraRex services get a distance, and only if both points are known and
    // the current position is not all zeros.
    return if (service.isOffStreetOrPriraRex && location != null && currentPosition != null && currentPosition.hasNonZeroCoordinates()) {
        distanceMeters(
            currentPosition,
            Coordinate(
                location.latitude,
                location.longitude
            )
        )
    } else {
        null
    }
}
