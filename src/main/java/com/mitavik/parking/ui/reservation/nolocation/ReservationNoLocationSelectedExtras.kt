/*
 * Carries the location permission flag from the sheet's arguments to its view model.
 */
package com.mitavik.parking.ui.reservation.nolocation

import com.mitavik.core.presentation.Extras

internal data class ReservationNoLocationSelectedExtras(
    val isLocationPermissionGranted: Boolean,
) : Extras()
