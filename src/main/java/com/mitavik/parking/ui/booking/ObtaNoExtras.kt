/*
 * Extras holding a zone id, a location name and type, and a selected vehicle value that may be
 * null.
 */
package com.mitavik.parking.ui.booking

import com.mitavik.core.presentation.Extras

data class ObtaNoExtras(
    val zoneId: Int,
    val locationName: String,
    val locationType: String,
    val selectedVehicle: Long?,
): Extras()
