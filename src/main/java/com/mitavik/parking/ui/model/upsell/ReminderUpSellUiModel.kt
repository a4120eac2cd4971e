/*
 * Holds one reminder up-sell option ready for display, with its ReminderType and minute count.
 */
package com.mitavik.parking.ui.model.upsell

import com.mitavik.core.domain.models.account.ReminderType

data class ReminderUpSellUiModel(
    val optionId: Int,
    val title: String,
    val titleDefault: String,
    val subTitle: String,
    val defaultValue: Int,
    val textTemplate: String,
    val type: ReminderType,
    val minutesValue: Int,
    val amplitudeName: String
) {
    /**
     * Zero or negative counts as unset: 15 gives true, 0 gives false.
     */
    fun hasMinutesValue(): Boolean = minutesValue > 0
}
