/*
 * Holds one reminder setting plus its per-method user options; every field is nullable and
 * defaults to null.
 */
package com.mitavik.core.domain.models.account

data class Reminder(
    val optionId: Long? = null,
    val name: String? = null,
    val description: String? = null,
    val settingTypeId: Int? = null,
    val type: ReminderType? = null,
    val optionType: ReminderOptionType? = null,
    val displayOrder: Int? = null,
    val userOptions: List<ReminderOption>? = null
) {
    // The first active user option for each method type, in method priority order.
    val prioritizedOptions: ArrayList<ReminderOption>
        get() = ArrayList<ReminderOption>().apply {
            // At most one option per method, at most three in all. Null or empty userOptions gives
            // an empty list, and options whose active is false or null are skipped. Example:
            // [EMAIL on, SMS off, PUSH on] gives [PUSH, EMAIL].
            ReminderMethodType.priorityList.forEach { methodType ->
                userOptions?.firstOrNull { it.methodType == methodType && it.active == true }?.let { add(it) }
            }
        }

    /**
     * Keeps every other field and replaces only userOptions, like copy(userOptions = ...).
     */
    fun withUserOptions(userOptions: ArrayList<ReminderOption>): Reminder {
        return Reminder(
            optionId = optionId,
            name = name,
            description = description,
            settingTypeId = settingTypeId,
            type = type,
            optionType = optionType,
            displayOrder = displayOrder,
            userOptions = userOptions
        )
    }
}
