/*
 * Describes the one-shot event that carries the data needed to open the booking flow.
 */
package com.mitavik.parking.ui.pdp.component.booking

sealed class PdpStartBookingEvent {
    /**
     * The view model fills missing zone and vehicle IDs with 0, so consumers may receive 0 instead
     * of a real ID.
     */
    data class Start(
        val zoneId: Int,
        val locationType: String,
        val locationName: String?,
        val selectedVehicleId: Long,
    ) : PdpStartBookingEvent()
}
