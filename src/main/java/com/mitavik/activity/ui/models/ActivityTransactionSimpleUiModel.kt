/*
 * Simple transaction row with a type, a description and a price, and its diff checks match rows by
 * id.
 */
package com.mitavik.activity.ui.models

import com.mitavik.core.domain.models.activity.ActivityTransactionType

data class ActivityTransactionSimpleUiModel(
    val id: Long?,
    val type: ActivityTransactionType,
    val description: String?,
    val formattedPrice: String
) : ActivityTransactionUiModel() {
    /**
     * The id is nullable, so two simple items that both have null ids count as the same item.
     */
    override fun areItemsTheSame(model: ActivityTransactionUiModel): Boolean =
        model is ActivityTransactionSimpleUiModel && id == model.id

    override fun areContentsTheSame(model: ActivityTransactionUiModel): Boolean =
        model is ActivityTransactionSimpleUiModel && equals(model)
}
