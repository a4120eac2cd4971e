/*
 * Tells ListAdapter how to diff zone lists: rows match by id, and a matched row rebinds only when
 * the models are unequal.
 */
package com.mitavik.parking.ui.booking.reservation.airport.result.list.adapter

import androidx.recyclerview.widget.DiffUtil
import com.mitavik.parking.ui.model.booking.BookingZoneInfoUiModel

class BookingZoneItemCallback : DiffUtil.ItemCallback<BookingZoneInfoUiModel>() {

    override fun areItemsTheSame(oldItem: BookingZoneInfoUiModel, newItem: BookingZoneInfoUiModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: BookingZoneInfoUiModel, newItem: BookingZoneInfoUiModel): Boolean {
        // Relies on the model's equals, so any differing field triggers a rebind.
        return oldItem == newItem
    }
}
