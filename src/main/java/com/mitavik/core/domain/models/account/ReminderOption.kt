/*
 * Describes one method's user setting: whether it is active and its string value.
 */
package com.mitavik.core.domain.models.account

data class ReminderOption(
    val method: String? = null,
    val methodType: ReminderMethodType? = null,
    val active: Boolean? = null,
    val settingValue: String? = null
) {
    fun withActiveAndSettingValue(active: Boolean?, settingValue: String?): ReminderOption = ReminderOption(
        method = method,
        methodType = methodType,
        active = active,
        settingValue = settingValue
    )

    /**
     * Null when settingValue is null or not an integer, e.g. "15" gives 15, "15m" gives null.
     */
    val settingValueInt: Int?
        get() = settingValue?.toIntOrNull()
}
