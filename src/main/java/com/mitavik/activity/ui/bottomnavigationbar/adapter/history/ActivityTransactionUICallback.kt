/*
 * Diffs transaction UI models by delegating both checks to the old model. areItemsTheSame matches
 * rows, and areContentsTheSame, asked by DiffUtil only for matched pairs, decides whether a row is
 * rebound.
 */
package com.mitavik.activity.ui.bottomnavigationbar.adapter.history

import androidx.recyclerview.widget.DiffUtil
import com.mitavik.activity.ui.models.ActivityTransactionUiModel

/**
 * DiffUtil callback for activity transaction items.
 */
internal class ActivityTransactionUICallback : DiffUtil.ItemCallback<ActivityTransactionUiModel>() {

    override fun areContentsTheSame(oldItem: ActivityTransactionUiModel, newItem: ActivityTransactionUiModel): Boolean =
        oldItem.areContentsTheSame(model = newItem)

    override fun areItemsTheSame(oldItem: ActivityTransactionUiModel, newItem: ActivityTransactionUiModel): Boolean =
        oldItem.areItemsTheSame(model = newItem)
}
