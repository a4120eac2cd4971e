/*
 * Callbacks a zone row raises, each given the row's adapter position.
 */
package com.mitavik.parking.ui.booking.reservation.airport.result.list.adapter

interface BookingZoneAdapterListener {

    fun onZoneClick(position: Int)

    fun onZoneMapClick(position: Int)

    fun onMoreInfoClick(position: Int)
}
