/*
 * Events for the no-location sheet. Only ShowLocationSettingsButton carries data: the button's
 * visibility.
 */
package com.mitavik.parking.ui.reservation.nolocation

internal sealed class ReservationNoLocationSelectedEvent {
    data class ShowLocationSettingsButton(val isVisible: Boolean) : ReservationNoLocationSelectedEvent()
    object ShowSearch : ReservationNoLocationSelectedEvent()
    object ShowSettings : ReservationNoLocationSelectedEvent()
}
