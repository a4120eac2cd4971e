/*
 * Shows a flat list of point-of-interest results, building one PointOfInterestItemViewHolder per
 * row and passing the shared onClick into each. Diffing goes through PointOfInterestItemCallback,
 * which never matches items, so each submitList rebinds all rows.
 */
package com.mitavik.parking.ui.pointofinterest.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.parking.databinding.ItemPointofinterestResultBinding
import com.mitavik.parking.ui.model.booking.search.PointOfInterestUiModel
import java.util.UUID

class PointOfInterestResultAdapter(
    private val onClick: (UUID) -> Unit
) : ListAdapter<PointOfInterestUiModel, RecyclerView.ViewHolder>(PointOfInterestItemCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPointofinterestResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PointOfInterestItemViewHolder(binding, onClick)
    }

    /**
     * The cast holds because onCreateViewHolder builds only PointOfInterestItemViewHolder,
     * whatever the viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PointOfInterestItemViewHolder).bind(getItem(position))
    }
}
