/*
 * A closed set of location-tracking steps for the map. Only AskForEnablingLocation carries data,
 * namely the Exception it was created with. The other steps are stateless singletons.
 */
package com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment

internal sealed class MapLocationTrackingStatus {
    object CheckIfLocationIsEnabled: MapLocationTrackingStatus()
    object Unknown: MapLocationTrackingStatus()
    object LocationEnabled : MapLocationTrackingStatus()
    data class AskForEnablingLocation(val exception: Exception) : MapLocationTrackingStatus()
    object StopTrackingUpdatesIfNeeded : MapLocationTrackingStatus()
}
