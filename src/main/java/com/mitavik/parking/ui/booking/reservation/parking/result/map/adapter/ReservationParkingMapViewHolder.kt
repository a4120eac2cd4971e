/*
 * Holds one inflated map card binding and the tap callback that the adapter invokes with a zone's
 * signageCode.
 */
package com.mitavik.parking.ui.booking.reservation.parking.result.map.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.parking.databinding.ItemReservationParkingMapBinding

class ReservationParkingMapViewHolder internal constructor(
    val binding: ItemReservationParkingMapBinding,
    val onClick: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        
        /**
         * Inflates with the parent for layout params but without attaching, since RecyclerView
         * adds the view itself.
         */
        fun create(
            parent: ViewGroup,
            onClick: (String) -> Unit
        ): ReservationParkingMapViewHolder =
                ReservationParkingMapViewHolder(
                    ItemReservationParkingMapBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false),
                    onClick
                )
    }
}
