/*
 * Holds everything the parking map draws in one immutable value: the user's coordinate, the
 * markers, and flags for the alternative map, user icon, location and reservation mode.
 */
package com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment

import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.parking.ui.parkingmap.model.MapMarker

data class MapContentUiModel(
    val userCoordinate: Coordinate?,
    val mapMarkers: List<MapMarker>,
    val isQuaveMexAlternativeMapEnabled: Boolean,
    val isUserIconShown: Boolean,
    val isLocationEnable: Boolean,
    val isInReservationMode: Boolean,
)
