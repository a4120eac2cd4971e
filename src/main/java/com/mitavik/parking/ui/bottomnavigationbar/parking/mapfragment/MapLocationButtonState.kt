/*
 * Holds whether the map's location button is in tracking mode, which is off by default.
 */
package com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment

internal data class MapLocationButtonState(val isInTrackingMode: Boolean = false)
