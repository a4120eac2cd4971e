/*
 * Binds a parking-action transaction row and sends taps on its root view to onItemClick.
 */
package com.mitavik.activity.ui.bottomnavigationbar.adapter.history.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.mitavik.activity.databinding.ItemTransactionParkingActionBinding

class ActivityTransactionParkingActionViewHolder(val binding: ItemTransactionParkingActionBinding, val onItemClick: (Int) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The position is read when tapped, so it follows moves and may be NO_POSITION (-1) after
        // removal.
        binding.root.setOnClickListener { onItemClick(bindingAdapterPosition) }
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}
