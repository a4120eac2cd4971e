/*
 * Shows booking UI models as RecyclerView rows. Lists pass through ListAdapter, which diffs them
 * with BookingsCallback. onCreateViewHolder inflates a row and hands the holder the onItemClick
 * callback. onBindViewHolder fills in the location name and the formatted start date, then routes
 * taps on the row to the holder's callback with the bound item.
 */
package com.mitavik.activity.ui.bottomnavigationbar.adapter.bookings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.mitavik.activity.R
import com.mitavik.activity.databinding.ItemActivityBookingBinding
import com.mitavik.activity.ui.models.ActivityBookingUiModel
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.utils.DateFormatType
import com.mitavik.core.presentation.utils.formatDateByType

/**
 * Adapter for activity booking items.
 */
internal class ActivityBookingsAdapter(
    private val onItemClick: (ActivityBookingUiModel) -> Unit,
) : ListAdapter<ActivityBookingUiModel, BookingViewHolder>(BookingsCallback()) {

    override fun onBindViewHolder(holder: BookingViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            bookingTitle.text = item.locationName
            bookingDateTime.text = formatDateByType(DateFormatType.DATE_AND_TIME, item.startDate, null, root.context)
        }
        // The listener is set again on every bind, so a recycled holder reports the item now at
        // its position rather than one it showed earlier.
        holder.binding.root.setOneClickListener {
            holder.onClick(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookingViewHolder {
        val binding = ItemActivityBookingBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_activity_booking, parent, false)
        )
        return BookingViewHolder(binding, onItemClick)
    }
}
