package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.SerializedName

/**
 * Response equivalent to [Reminder] and its [ReminderOption]
 */
data class ParkingReminderOptionResponse(
    @SerializedName("optionId")
    val optionId: Long?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("settingTypeId")
    val settingTypeId: Int?,
    @SerializedName("displayOrder")
    val displayOrder: Int?,
    @SerializedName("userOptions")
    val userOptions: List<ParkingReminderOptionMethodResponse>?
)
