/*
 * Supplies DiffUtil with the checks for favorite rows. Two models are the same row when their id
 * matches, and a row is left as it is only when both models are fully equal.
 */
package com.mitavik.parking.ui.pointofinterest.adapter

import androidx.recyclerview.widget.DiffUtil
import com.mitavik.parking.ui.model.FavoriteUiModel

class FavoriteItemCallback : DiffUtil.ItemCallback<FavoriteUiModel>() {
    override fun areItemsTheSame(
        oldItem: FavoriteUiModel,
        newItem: FavoriteUiModel
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: FavoriteUiModel,
        newItem: FavoriteUiModel
    ): Boolean {
        return oldItem == newItem
    }
}
