/*
 * Holds one reminder setting, built from an UpdateReminderModel through fromReminder, which copies
 * the option id, method and active flag and fills settingValue.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.requests

import com.google.gson.annotations.SerializedName
import com.mitavik.core.domain.models.account.UpdateReminderModel

data class UpdateParkingReminderSettingRequest(
    @SerializedName("method")
    private val method: String,
    @SerializedName("active")
    private val active: Boolean,
    @SerializedName("optionId")
    private val optionId: Long,
    @SerializedName("settingValue")
    private val settingValue: String?,
) {

    /**
     * With isActive true and settingValue null, the body carries active true and settingValue "1".
     * A non-null settingValue passes through unchanged, even when isActive is false.
     */
    companion object {
        // Without an explicit setting value, the active flag is sent as "1" or "0".
        fun fromReminder(reminder: UpdateReminderModel) = UpdateParkingReminderSettingRequest(
            optionId = reminder.optionId,
            method = reminder.method,
            settingValue = reminder.settingValue ?: if (reminder.isActive) "1" else "0",
            active = reminder.isActive,
        )
    }
}
