/*
 * Binds each zone model to a map card and reports a tap to the callback given at construction,
 * passing the zone's signageCode. ListAdapter diffs each submitted list with
 * ParkingZoneItemCallback. View holders are built through ReservationParkingMapViewHolder.create,
 * which carries the same callback.
 */
package com.mitavik.parking.ui.booking.reservation.parking.result.map.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.mitavik.core.presentation.extensions.getItemContext
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.utils.formatDistance
import com.mitavik.parking.R
import com.mitavik.parking.ui.model.booking.reservation.parking.ReservationServiceUiModel

class ReservationParkingMapAdapter(
    private val onClickListener: (String) -> Unit
) : ListAdapter<ReservationServiceUiModel, ReservationParkingMapViewHolder>(ParkingZoneItemCallback()) {
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReservationParkingMapViewHolder =
        ReservationParkingMapViewHolder.create(parent, onClickListener)
    
    override fun onBindViewHolder(holder: ReservationParkingMapViewHolder, position: Int) {
        
        // getItem reads from the list most recently applied through submitList.
        val item = getItem(position)
        holder.binding.apply {
            
            reservationParkingItemIcon.setImageResource(item.icon)
            reservationParkingItemName.text = item.description
            // The distance is formatted through a string resource, so its text and units follow
            // the current locale. No distance is shown where formatDistance gives none (unknown or 0 m).
            reservationParkingItemDistance.text = holder.getItemContext().formatDistance(item.distance.toFloat())
                ?.let { holder.getItemContext().getString(R.string.parking_reservation_distance, it) }
            reservationParkingItemLocation.text = item.location
            reservationParkingItemPrice.text = item.price
            
            // Set again on every bind, so a recycled card reports the zone it shows now and not
            // the one it showed before.
            root.setOneClickListener {
                holder.onClick(item.signageCode)
            }
        }
    }
}
