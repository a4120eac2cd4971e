/*
 * Feeds a RecyclerView with parking header rows and service rows, and diffs each submitted list
 * through ParkingListAdapterCallback. getItemViewType maps an item's subtype to an int,
 * onCreateViewHolder turns that int back into the matching binding and holder, and
 * onBindViewHolder passes the item to the holder's bind.
 */
package com.mitavik.parking.ui.bottomnavigationbar.parking.listfragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.mitavik.parking.databinding.ItemParkingListHeaderBinding
import com.mitavik.parking.databinding.ItemParkingListServiceBinding
import com.mitavik.parking.ui.model.findability.FindabilityListItemUiModel

internal class ParkingListAdapter(
  private val onItemSelected: (String) -> Unit
) : ListAdapter<FindabilityListItemUiModel, ParkingListItemViewHolder>(
  ParkingListAdapterCallback()
) {
  override fun getItemViewType(position: Int): Int {
    // The when over the sealed model needs no else branch, so a new subtype fails to compile here
    // until it gets a view type.
    return when (getItem(position)) {
      is FindabilityListItemUiModel.HeaderItemUiModel -> HEADER_VIEW_TYPE
      is FindabilityListItemUiModel.ServiceItemUiModel -> SERVICE_VIEW_TYPE
    }
  }

  override fun onBindViewHolder(
    holder: ParkingListItemViewHolder,
    position: Int
  ) {
    holder.bind(getItem(position))
  }

  /**
   * Only service holders receive onItemSelected, so header rows cannot report a selection.
   */
  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): ParkingListItemViewHolder {
    return when (viewType) {
      HEADER_VIEW_TYPE ->
        ParkingListHeaderViewHolder(
          ItemParkingListHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
          )
        )
      SERVICE_VIEW_TYPE ->
        ParkingListServiceViewHolder(
          ItemParkingListServiceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
          ),
          onItemSelected
        )
      else -> throw IllegalArgumentException("Invalid viewType provided")
    }
  }
}

/**
 * These values have to stay distinct, because getItemViewType and onCreateViewHolder both rely on
 * them to pair each item with its holder.
 */
private const val HEADER_VIEW_TYPE = 0
private const val SERVICE_VIEW_TYPE = 1
