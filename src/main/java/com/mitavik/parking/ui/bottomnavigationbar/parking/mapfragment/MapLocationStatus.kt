/*
 * A closed set of map location states, so a when over them must handle each one: starting updates,
 * location on or off, unknown, and permissions denied or granted.
 */
package com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment

internal sealed class MapLocationStatus {
    object StartLocationUpdates : MapLocationStatus()
    object LocationEnabled : MapLocationStatus()
    object LocationDisabled : MapLocationStatus()
    object Unknown : MapLocationStatus()
    object PermissionsDenied : MapLocationStatus()
    object PermissionsGranted : MapLocationStatus()
}
