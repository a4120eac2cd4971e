/*
 * Tells ListAdapter how to diff bookings: rows with equal id are the same item, and equals() on
 * the whole model decides whether that row must be rebound.
 */
package com.mitavik.activity.ui.bottomnavigationbar.adapter.bookings

import androidx.recyclerview.widget.DiffUtil
import com.mitavik.activity.ui.models.ActivityBookingUiModel

/**
 * DiffUtil callback for activity booking items.
 */
internal class BookingsCallback : DiffUtil.ItemCallback<ActivityBookingUiModel>() {

    override fun areContentsTheSame(oldItem: ActivityBookingUiModel, newItem: ActivityBookingUiModel): Boolean =
        oldItem == newItem

    override fun areItemsTheSame(oldItem: ActivityBookingUiModel, newItem: ActivityBookingUiModel): Boolean =
        oldItem.id == newItem.id
}
