/*
 * Renders bottom-sheet rows in a `RecyclerView` and reports taps by row position.
 * `onCreateViewHolder` inflates the row layout into a `BottomSheetItemHolder`, and
 * `onBindViewHolder` fills its text and optional icon and hides the divider on the last row. Its
 * click callback receives that position, whatever the parameter name says, so the caller must map
 * it back to its own list. `ListAdapter` uses `BottomSheetItemCallback` to diff submitted lists,
 * and both of its checks compare the same two fields.
 */
package com.mitavik.core.presentation.customview.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.core.R
import com.mitavik.core.databinding.ItemBottomSheetItemBinding
import com.mitavik.core.presentation.extensions.setVisible

class BottomSheetItemsAdapter(clickListener: (actionId: Int) -> Unit) :
    ListAdapter<BottomSheetItemUIModel, RecyclerView.ViewHolder>(BottomSheetItemCallback()) {

    val clickListener: (actionId: Int) -> Unit = clickListener

    inner class BottomSheetItemHolder(binding: ItemBottomSheetItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val container = binding.container
        val image = binding.image
        val text = binding.text
        val divider = binding.divider
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        // The cast holds because `onCreateViewHolder` only ever creates `BottomSheetItemHolder`;
        // any other holder type would throw here.
        val bottomSheetHolder = holder as BottomSheetItemHolder
        bottomSheetHolder.container.setOnClickListener {
            // The position is read when the tap happens, not when the row is bound, so it stays
            // current after the list shifts.
            clickListener(bottomSheetHolder.bindingAdapterPosition)
        }

        bottomSheetHolder.text.text = item.text

        item.imageRes?.let {
            bottomSheetHolder.image.setVisible(true)
            bottomSheetHolder.image.setImageResource(it)
        }

        // Only the last row hides its divider; with 3 items, positions 0 and 1 show it and
        // position 2 does not.
        bottomSheetHolder.divider.setVisible(position < itemCount - 1)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val bottomSheetHolder = ItemBottomSheetItemBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_bottom_sheet_item,
                    parent,
                    false
                )
        )
        return BottomSheetItemHolder(bottomSheetHolder)
    }

    internal class BottomSheetItemCallback : DiffUtil.ItemCallback<BottomSheetItemUIModel>() {
        /**
         * A row counts as the same item only when both text and image match, which is exactly what
         * data-class equality in `areContentsTheSame` also checks.
         */
        override fun areItemsTheSame(
            oldItem: BottomSheetItemUIModel,
            newItem: BottomSheetItemUIModel
        ): Boolean = oldItem.text == newItem.text && oldItem.imageRes == newItem.imageRes

        override fun areContentsTheSame(
            oldItem: BottomSheetItemUIModel,
            newItem: BottomSheetItemUIModel
        ): Boolean = oldItem == newItem
    }
}
