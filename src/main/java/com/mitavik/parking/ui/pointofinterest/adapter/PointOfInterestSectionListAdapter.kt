/*
 * Shows points of interest grouped under provider headers in a single RecyclerView. Each row is a
 * SectionListItem whose viewType (1 for Header, 2 for PointOfInterest) is returned by
 * getItemViewType. That value picks the holder built in onCreateViewHolder and the branch taken in
 * onBindViewHolder. DiffItemCallback matches points of interest by reference, so an edited entry
 * is rebound in place rather than removed and reinserted. Clicks on point-of-interest rows pass
 * through PointOfInterestClickHandler to the onClick callback given at construction.
 */
package com.mitavik.parking.ui.pointofinterest.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.core.domain.models.service.PoiProvider
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.parking.R
import com.mitavik.parking.databinding.ItemPointofinterestResultBinding
import com.mitavik.parking.databinding.ItemPointofinterestSectionHeaderBinding
import com.mitavik.parking.ui.model.booking.search.PointOfInterestUiModel
import java.util.UUID

class PointOfInterestSectionListAdapter(
    private val onClick: (UUID) -> Unit
) : ListAdapter<PointOfInterestSectionListAdapter.SectionListItem, RecyclerView.ViewHolder>(DiffItemCallback) {

    /**
     * Sealed class to structure the list items
     */
    sealed class SectionListItem(
        val viewType: Int
    ) {

        /**
         * Uses view type 2, which must match the onCreateViewHolder branch that builds a
         * PointOfInterestViewHolder.
         */
        data class PointOfInterest(
            val uiModel: PointOfInterestUiModel
        ) : SectionListItem(2)

        /**
         * Uses view type 1. As a data class it equals only another Header for the same provider,
         * so two Geocoder headers count as one item.
         */
        data class Header(
            val poiProvider: PoiProvider
        ) : SectionListItem(1)

    }

    object DiffItemCallback : DiffUtil.ItemCallback<SectionListItem>() {
        override fun areItemsTheSame(
            oldItem: SectionListItem,
            newItem: SectionListItem
        ): Boolean {
            // Points of interest are matched by their reference, other items by equality
            return when {
                // Example: old and new items both have reference R but different names. This
                // returns true, areContentsTheSame then returns false, and the row is rebound in
                // place.
                oldItem is SectionListItem.PointOfInterest && newItem is SectionListItem.PointOfInterest -> {
                    oldItem.uiModel.reference == newItem.uiModel.reference
                }
                else -> oldItem == newItem
            }
        }

        override fun areContentsTheSame(
            oldItem: SectionListItem,
            newItem: SectionListItem
        ): Boolean {
            // This function comes into play only if areItemsTheSame has returned true
            return oldItem == newItem
        }

    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            2 -> {
                val binding = ItemPointofinterestResultBinding.inflate(layoutInflater, parent, false)
                PointOfInterestViewHolder(
                    itemView = binding.root,
                    binding = binding
                )
            }
            1 -> {
                val view = layoutInflater.inflate(R.layout.item_pointofinterest_section_header, parent, false)
                val binding = ItemPointofinterestSectionHeaderBinding.bind(view)
                HeaderViewHolder(
                    itemView = binding.root,
                    binding = binding
                )
            }
            else -> {
                // Reached only if a SectionListItem carries a viewType other than 1 or 2.
                throw IllegalArgumentException()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is SectionListItem.Header -> {
                // The cast holds because Header items report view type 1, which onCreateViewHolder
                // turns into a HeaderViewHolder.
                holder as HeaderViewHolder
                // This when has no else branch, so adding a PoiProvider value stops compilation
                // until a title is mapped here.
                holder.binding.sectionTitleTextView.text = when (item.poiProvider) {
                    PoiProvider.Geocoder -> holder.itemView.context.getString(R.string.parking_findability_list_section_result_geocoder)
                    PoiProvider.Inventory -> holder.itemView.context.getString(R.string.parking_findability_list_section_result_inventory)
                }
            }
            is SectionListItem.PointOfInterest -> {
                // The cast holds because PointOfInterest items report view type 2, which
                // onCreateViewHolder turns into a PointOfInterestViewHolder.
                holder as PointOfInterestViewHolder
                with(holder.binding) {
                    iconImage.setImageResource(item.uiModel.iconResourceId)
                    nameText.text = item.uiModel.name
                    descriptionText.text = item.uiModel.description

                    // A new handler on each bind captures this item, so a recycled row reports the
                    // reference of the point of interest it currently shows.
                    root.setOneClickListener(PointOfInterestClickHandler(onClick, item))
                }
            }
        }
    }

    /**
     * itemView is typed as FrameLayout, so the root of the header layout must stay a FrameLayout
     * for binding.root to be passed here.
     */
    class HeaderViewHolder(
        itemView: FrameLayout,
        val binding: ItemPointofinterestSectionHeaderBinding
    ) : RecyclerView.ViewHolder(itemView)

    class PointOfInterestViewHolder(
        itemView: View,
        val binding: ItemPointofinterestResultBinding
    ) : RecyclerView.ViewHolder(itemView)
}
