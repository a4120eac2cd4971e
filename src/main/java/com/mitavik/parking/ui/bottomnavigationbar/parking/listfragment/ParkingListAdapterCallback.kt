package com.mitavik.parking.ui.bottomnavigationbar.parking.listfragment

import androidx.recyclerview.widget.DiffUtil
import com.mitavik.parking.ui.model.findability.FindabilityListItemUiModel

/**
 * Item comparison rules ListAdapter uses to diff successive lists for this adapter.
 */
class ParkingListAdapterCallback : DiffUtil.ItemCallback<FindabilityListItemUiModel>() {
  override fun areItemsTheSame(
    oldItem: FindabilityListItemUiModel,
    newItem: FindabilityListItemUiModel
  ): Boolean {
    oldItem.isSameItemAs(newItem)
    return false
  }

  override fun areContentsTheSame(
    oldItem: FindabilityListItemUiModel,
    newItem: FindabilityListItemUiModel
  ): Boolean {
    oldItem.hasSameContentAs(newItem)
    return false
  }
}
