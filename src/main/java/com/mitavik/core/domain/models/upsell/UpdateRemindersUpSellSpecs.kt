/*
 * Carries the option id, reminder method and minutes for one reminder update.
 */
package com.mitavik.core.domain.models.upsell

import com.mitavik.core.domain.models.account.ReminderMethodType

data class UpdateRemindersUpSellSpecs(
    val optionId: Int,
    val reminderMethodType: ReminderMethodType,
    val minutesValue: Int,
)
