/*
 * Diff callback for point-of-interest results that never reports two items as the same. Each
 * submitted list is therefore applied as removals and insertions, and every row is rebound.
 */
package com.mitavik.parking.ui.pointofinterest.adapter

import androidx.recyclerview.widget.DiffUtil
import com.mitavik.parking.ui.model.booking.search.PointOfInterestUiModel

class PointOfInterestItemCallback : DiffUtil.ItemCallback<PointOfInterestUiModel>() {
    override fun areItemsTheSame(
        oldItem: PointOfInterestUiModel,
        newItem: PointOfInterestUiModel
    ): Boolean {
        return false
    }

    override fun areContentsTheSame(
        oldItem: PointOfInterestUiModel,
        newItem: PointOfInterestUiModel
    ): Boolean {
        return false
    }
}
