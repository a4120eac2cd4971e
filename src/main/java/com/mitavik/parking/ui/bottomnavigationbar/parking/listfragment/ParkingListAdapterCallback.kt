/*
 * Tells DiffUtil how to match rows across two parking list snapshots: identity comes from
 * isSameItemAs and content from hasSameContentAs. A row of one subtype never matches a row of the
 * other, so a header and a service row with the same text count as a removal plus an insert.
 */
package com.mitavik.parking.ui.bottomnavigationbar.parking.listfragment

import androidx.recyclerview.widget.DiffUtil
import com.mitavik.parking.ui.model.findability.FindabilityListItemUiModel

class ParkingListAdapterCallback : DiffUtil.ItemCallback<FindabilityListItemUiModel>() {
  override fun areItemsTheSame(
    oldItem: FindabilityListItemUiModel,
    newItem: FindabilityListItemUiModel
  ): Boolean {
    return oldItem.isSameItemAs(newItem)
  }

  override fun areContentsTheSame(
    oldItem: FindabilityListItemUiModel,
    newItem: FindabilityListItemUiModel
  ): Boolean {
    return oldItem.hasSameContentAs(newItem)
  }
}

/**
 * A service row is the same item while its signage code is; a header while its title is.
 */
private fun FindabilityListItemUiModel.isSameItemAs(other: FindabilityListItemUiModel): Boolean = when (this) {
  is FindabilityListItemUiModel.ServiceItemUiModel ->
    other is FindabilityListItemUiModel.ServiceItemUiModel && signageCode == other.signageCode
  is FindabilityListItemUiModel.HeaderItemUiModel ->
    other is FindabilityListItemUiModel.HeaderItemUiModel && title == other.title
}

/**
 * DiffUtil calls this only for pairs that isSameItemAs accepted, so equals decides whether the
 * bound row is redrawn.
 */
private fun FindabilityListItemUiModel.hasSameContentAs(other: FindabilityListItemUiModel): Boolean = this == other
