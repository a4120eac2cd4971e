/*
 * Binds ReservationServiceUiModel entries to item_reservation_parking_zone rows. As a ListAdapter
 * it keeps the current list and applies each new list from submitList through
 * ParkingZoneItemCallback. A tapped row passes its zone's signageCode to the onItemClick given by
 * the owner.
 */
package com.mitavik.parking.ui.booking.reservation.parking.result.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.core.presentation.extensions.itemContext
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.utils.formatDistance
import com.mitavik.parking.R
import com.mitavik.parking.databinding.ItemReservationParkingZoneBinding
import com.mitavik.parking.ui.model.booking.reservation.parking.ReservationServiceUiModel

class ReservationParkingZoneAdapter(
    private val onItemClick: (String) -> Unit
) : ListAdapter<ReservationServiceUiModel, RecyclerView.ViewHolder>(
    ParkingZoneItemCallback()
) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below holds because onCreateViewHolder only creates
        // ReservationParkingZoneViewHolder.
        val item = getItem(position)
        (holder as ReservationParkingZoneViewHolder).binding.apply {
            reservationParkingItemIcon.setImageResource(item.icon)
            reservationParkingItemName.text = item.location
            // No distance is shown where formatDistance gives none (unknown or 0 m).
            reservationParkingItemDistance.text = holder.itemContext.formatDistance(item.distance.toFloat())?.let {
                holder.itemContext.getString(R.string.parking_reservation_distance, it)
            }
            reservationParkingItemLocation.text = item.description
            reservationParkingItemPrice.text = item.price
            // This is set on every bind because recycled holders move between positions. The
            // lambda captures this bind's item, so a tap reports the zone now shown.
            root.setOneClickListener { holder.onClick.invoke(item.signageCode) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemReservationParkingZoneBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_reservation_parking_zone,
                    parent,
                    false
                )
            )

        // All holders share the single onItemClick passed into the adapter.
        return ReservationParkingZoneViewHolder(binding, onItemClick)
    }
}
