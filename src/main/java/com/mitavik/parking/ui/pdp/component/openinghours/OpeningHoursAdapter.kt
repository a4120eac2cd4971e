/*
 * Shows opening hours as a RecyclerView list with three kinds of row: section headers, hour rows
 * with a label, a time and an optional divider, and info lines. Each Item carries its own view
 * type. getItemViewType passes that type to onCreateViewHolder, which inflates the matching
 * binding. onBindViewHolder then casts the holder back according to the item's subclass. The list
 * lives in the mutable items field, and this class calls no notify method on its own.
 */
package com.mitavik.parking.ui.pdp.component.openinghours

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.parking.databinding.ItemOpeningHoursBinding
import com.mitavik.parking.databinding.ItemOpeningHoursHeaderBinding
import com.mitavik.parking.databinding.ItemOpeningHoursInfoLineBinding
import com.mitavik.parking.ui.model.OpeningHourCategoryItemUiModel
import com.mitavik.parking.ui.model.OpeningHourSectionUiModel
import com.mitavik.parking.ui.model.OpeningHourTitleUiModel

class OpeningHoursAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled from outside and read directly, so a change shows only after the caller notifies the
     * adapter.
     */
    internal var items = arrayListOf<Item>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder casts rely on onCreateViewHolder having built this holder from the item's own
        // viewType. An Item whose viewType did not match its subclass would throw
        // ClassCastException here.
        when (val item = items[position]) {
            is Item.SectionHeader -> {
                (holder as OpeningHoursHeaderViewHolder).binding.valueText.text = item.uiModel.label
            }

            is Item.SectionOpeningHourInfoItem -> {
                (holder as OpeningHoursInfoLineViewHolder).binding.valueText.text = item.uiModel.label
            }

            is Item.SectionOpeningHourItem -> {
                (holder as OpeningHoursItemViewHolder).binding.apply {
                    openingHourLabel.text = item.uiModel.label
                    timeTextView.text = item.uiModel.time
                    // Reset on every bind, as a recycled row keeps whatever visibility its views
                    // last had.
                    timeTextView.visibility = View.VISIBLE
                    divider.isVisible = item.uiModel.isDividerVisible
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            // 0 is the type of SectionOpeningHourItem, so these numbers must match the Item
            // constructors.
            0 -> {
                val binding = ItemOpeningHoursBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                OpeningHoursItemViewHolder(binding)
            }

            2 -> {
                val binding = ItemOpeningHoursHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                OpeningHoursHeaderViewHolder(binding)
            }

            else -> {
                val binding = ItemOpeningHoursInfoLineBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                OpeningHoursInfoLineViewHolder(binding)
            }
        }
    }

    inner class OpeningHoursHeaderViewHolder(
        val binding: ItemOpeningHoursHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root)

    inner class OpeningHoursItemViewHolder(
        val binding: ItemOpeningHoursBinding
    ) : RecyclerView.ViewHolder(binding.root)

    inner class OpeningHoursInfoLineViewHolder(
        val binding: ItemOpeningHoursInfoLineBinding
    ) : RecyclerView.ViewHolder(binding.root)

    // View types: 0 = opening hour, 1 = info line, 2 = section header
    internal sealed class Item(open val viewType: Int) {
        data class SectionHeader(
            val uiModel: OpeningHourTitleUiModel
        ) : Item(2)

        data class SectionOpeningHourItem(
            val uiModel: OpeningHourCategoryItemUiModel
        ) : Item(0)

        data class SectionOpeningHourInfoItem(
            val uiModel: OpeningHourSectionUiModel.OpeningHourInfoLineUiModel
        ) : Item(1)
    }
}
