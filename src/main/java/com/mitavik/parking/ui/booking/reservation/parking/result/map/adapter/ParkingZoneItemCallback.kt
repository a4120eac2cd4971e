/*
 * Tells the adapter's DiffUtil how to compare zone cards: rows are matched by signageCode and are
 * rebound only when the models differ by equals.
 */
package com.mitavik.parking.ui.booking.reservation.parking.result.map.adapter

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

        // A zone whose price or distance changes keeps its row and is rebound in place instead of
        // being removed and inserted.
        return oldItem.signageCode == newItem.signageCode
    }
}
