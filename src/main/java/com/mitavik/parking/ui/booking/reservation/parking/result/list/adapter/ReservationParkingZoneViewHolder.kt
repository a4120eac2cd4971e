/*
 * Holds one zone row's binding and the callback the adapter calls with that zone's signageCode
 * when the row is tapped.
 */
package com.mitavik.parking.ui.booking.reservation.parking.result.list.adapter

import androidx.recyclerview.widget.RecyclerView
import com.mitavik.parking.databinding.ItemReservationParkingZoneBinding

class ReservationParkingZoneViewHolder(
    val binding: ItemReservationParkingZoneBinding,
    val onClick: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
