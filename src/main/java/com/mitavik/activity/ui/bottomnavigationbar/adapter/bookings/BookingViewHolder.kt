/*
 * Holds one booking row's view binding and the click callback; the adapter reads both fields
 * directly when binding an item.
 */
package com.mitavik.activity.ui.bottomnavigationbar.adapter.bookings

import androidx.recyclerview.widget.RecyclerView
import com.mitavik.activity.databinding.ItemActivityBookingBinding
import com.mitavik.activity.ui.models.ActivityBookingUiModel

/**
 * Viewholder for [ActivityBookingsAdapter].
 */
internal class BookingViewHolder(
    val binding: ItemActivityBookingBinding,
    val onClick: (ActivityBookingUiModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        val viewType: Int = 0
    }
}
