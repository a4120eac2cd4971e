/*
 * Bundles optional inputs for the reservation-detail screen; the view model reads the selection,
 * fallback signage code and area, and every field defaults to null or false.
 */
package com.mitavik.parking.ui.pdp.component.reservationdetail

import com.mitavik.core.domain.models.parking.ParkingExtension
import com.mitavik.core.domain.models.service.Poi
import com.mitavik.core.domain.models.service.ServiceSelection
import com.mitavik.core.presentation.Extras

data class ReservationDetailExtras(
    val isPreviewMode: Boolean = false,
    val serviceSelection: ServiceSelection.FromReservation? = null,
    val signageCode: String? = null,
    val parkingExtension: ParkingExtension? = null,
    val selectedArea: Poi? = null
) : Extras()
