/*
 * Tells the adapter how to diff two lists. Rows with the same signageCode are the same zone, and a
 * row is rebound only when the old and new models are not equal.
 */
package com.mitavik.parking.ui.booking.reservation.parking.result.list.adapter

import androidx.recyclerview.widget.DiffUtil
import com.mitavik.parking.ui.model.booking.reservation.parking.ReservationServiceUiModel

class ParkingZoneItemCallback : DiffUtil.ItemCallback<ReservationServiceUiModel>() {
    override fun areContentsTheSame(
        oldItem: ReservationServiceUiModel,
        newItem: ReservationServiceUiModel
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: ReservationServiceUiModel,
        newItem: ReservationServiceUiModel
    ): Boolean {
        return oldItem.signageCode == newItem.signageCode
    }
}
