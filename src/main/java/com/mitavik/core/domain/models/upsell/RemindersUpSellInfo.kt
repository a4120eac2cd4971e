/*
 * Bundles heading texts, two display flags and the list of ReminderUpSell options.
 */
package com.mitavik.core.domain.models.upsell

data class RemindersUpSellInfo(
    val title: String,
    val subTitle: String,
    val areRemindersAlreadySet: Boolean,
    val showUpSellReminders: Boolean,
    val reminders: List<ReminderUpSell>
)
