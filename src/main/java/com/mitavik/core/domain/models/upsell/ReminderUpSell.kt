/*
 * Carries one reminder option's texts, default value and ids; RemindersUpSellInfo holds a list of
 * these.
 */
package com.mitavik.core.domain.models.upsell

data class ReminderUpSell(
    val optionId: Int,
    val title: String,
    val titleDefault: String,
    val subTitle: String,
    val defaultValue: Int,
    val settingTypeId: Int,
    val textTemplate: String,
    val amplitudeName: String
)
