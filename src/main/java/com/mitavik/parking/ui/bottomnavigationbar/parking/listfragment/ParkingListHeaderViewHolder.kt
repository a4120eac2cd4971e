/*
 * Binds header rows: for a HeaderItemUiModel it resolves the title against the row's context and
 * shows it, and any other model leaves the row as it was.
 */
package com.mitavik.parking.ui.bottomnavigationbar.parking.listfragment

import com.mitavik.core.presentation.extensions.itemContext
import com.mitavik.core.presentation.utils.resolveText
import com.mitavik.parking.databinding.ItemParkingListHeaderBinding
import com.mitavik.parking.ui.model.findability.FindabilityListItemUiModel

internal class ParkingListHeaderViewHolder(
    private val binding: ItemParkingListHeaderBinding
) : ParkingListItemViewHolder(binding.root) {

    override fun bind(model: FindabilityListItemUiModel) {
        if (model is FindabilityListItemUiModel.HeaderItemUiModel) {
            binding.titleText.text = resolveText(model.title, itemContext)
        }
    }
}
