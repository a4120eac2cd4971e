/*
 * Orders parking actions by distanceMeters from their zone coordinate to the user's location,
 * nearest first.
 */
package com.mitavik.activity.ui.bottomnavigationbar

import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.utils.distanceMeters

class LocationComparator(private val userLocation: Coordinate) : Comparator<ParkingAction> {

    override fun compare(a: ParkingAction, b: ParkingAction): Int {
        // A missing zone, zone info or coordinate gives a null distance. For example, actions at
        // 300 m, unknown and 120 m sort as 120, 300, unknown.
        val distanceOfA = a.zone?.zoneInfo?.coordinate?.let { distanceMeters(it, userLocation) }
        val distanceOfB = b.zone?.zoneInfo?.coordinate?.let { distanceMeters(it, userLocation) }
        // A null distance sorts after any number, so actions without zone coordinates come last.
        return when {
            distanceOfA == null && distanceOfB == null -> 0
            distanceOfA == null -> 1
            distanceOfB == null -> -1
            else -> compareValues(distanceOfA, distanceOfB)
        }
    }
}
