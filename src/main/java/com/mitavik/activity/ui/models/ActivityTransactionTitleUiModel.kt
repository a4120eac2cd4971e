/*
 * Title row keyed by a nullable id and carrying an optional date.
 */
package com.mitavik.activity.ui.models

import java.util.Date

data class ActivityTransactionTitleUiModel(
    val id: Long?,
    val date: Date?
) : ActivityTransactionUiModel() {
    /**
     * Two titles that both have null ids compare as the same item.
     */
    override fun areItemsTheSame(model: ActivityTransactionUiModel): Boolean =
        model is ActivityTransactionTitleUiModel && id == model.id

    override fun areContentsTheSame(model: ActivityTransactionUiModel): Boolean =
        model is ActivityTransactionTitleUiModel && equals(model)
}
