/*
 * A transaction action with its price breakdown lines, flagged when it is an extension.
 */
package com.mitavik.activity.ui.models

import com.mitavik.core.presentation.customview.pricebreakdown.PriceBreakdownItemUIModel

data class ActivityTransactionActionUiModel(
    val id: Long,
    val isExtension: Boolean,
    val priceBreakdownItems: List<PriceBreakdownItemUIModel>
)
