/*
 * Describes a reminder setting change: option id, method type, active flag and optional value.
 */
package com.mitavik.core.domain.models.account

data class UpdateReminderModel(
    val optionId: Long,
    val methodType: ReminderMethodType,
    val isActive: Boolean,
    val settingValue: String?,
) {
    /**
     * Recomputed from methodType on each read, so it is not part of equals, hashCode or copy.
     */
    val method: String
        get() = methodType.method
}
