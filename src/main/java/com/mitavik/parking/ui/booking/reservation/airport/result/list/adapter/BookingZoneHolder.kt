/*
 * Holds one inflated zone row and the listener it was created with, so the adapter can rebind
 * views without another lookup.
 */
package com.mitavik.parking.ui.booking.reservation.airport.result.list.adapter

import androidx.recyclerview.widget.RecyclerView
import com.mitavik.parking.databinding.ItemBookingZoneBinding

class BookingZoneHolder(
    val binding: ItemBookingZoneBinding,
    val listener: BookingZoneAdapterListener
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }
}
