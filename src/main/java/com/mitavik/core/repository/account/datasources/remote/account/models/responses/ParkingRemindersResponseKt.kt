package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.mitavik.core.domain.models.account.Reminder
import com.mitavik.core.domain.models.account.ReminderMethodType
import com.mitavik.core.domain.models.account.ReminderOption
import com.mitavik.core.domain.models.account.ReminderOptionType
import com.mitavik.core.domain.models.account.ReminderType

/**
 * type is null when settingTypeId is null or matches no ReminderType; null userOptions
 * stays null.
 */
fun ParkingReminderOptionResponse.toReminder(): Reminder =
    Reminder(
        optionId = optionId,
        name = name,
        description = description,
        settingTypeId = settingTypeId,
        type = ReminderType.values().firstOrNull { this@toReminder.settingTypeId != null && it.typeId == settingTypeId },
        optionType = ReminderOptionType.findByOptionId(optionId),
        displayOrder = displayOrder,
        userOptions = userOptions?.map {
            // Methods match case-insensitively; an unknown method keeps its raw string with a null
            // methodType.
            ReminderOption(
                method = it.method,
                methodType = ReminderMethodType.values().firstOrNull { type -> type.method.equals(it.method, true) },
                active = it.active,
                settingValue = it.settingValue
            )
        }
    )
