/*
 * Common base for list row holders, so the adapter can call bind with any
 * FindabilityListItemUiModel and leave type checks to subclasses.
 */
package com.mitavik.parking.ui.bottomnavigationbar.parking.listfragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.parking.ui.model.findability.FindabilityListItemUiModel

internal abstract class ParkingListItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(model: FindabilityListItemUiModel)
}
