/*
 * Events for the active reservation UI: show one reservation's detail by id, or show all
 * reservations.
 */
package com.mitavik.parking.ui.pdp.component.activereservation

sealed class ActiveReservationEvent {
    data class ShowReservationDetail(val id: String) : ActiveReservationEvent() {
        override fun toString() = "ShowReservationDetail(id=$id)"
    }
    object ShowAllReservations : ActiveReservationEvent()
}
