package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.SerializedName

/**
 * Response with the reminder information for a specific method
 */
data class ParkingReminderOptionMethodResponse(
    @SerializedName("method")
    val method: String?,
    @SerializedName("active")
    val active: Boolean?,
    @SerializedName("settingValue")
    val settingValue: String?
)
