/*
 * Location state: not yet known, denied, or provided with an optional current coordinate.
 */
package com.mitavik.core.domain.models.parking

import com.mitavik.core.domain.models.location.TrackedCoordinate

sealed class LocationStatus {
    object Unknown: LocationStatus()
    data class Provided(val currentLocation: TrackedCoordinate? = null): LocationStatus()
    object Denied: LocationStatus()
}
