/*
 * Wraps reminder settings under the settings key, taking a read-only List rather than an
 * ArrayList.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.requests

import com.google.gson.annotations.SerializedName

@Suppress("MagicNumber")
data class UpdateParkingReminderRequest(
    @SerializedName("settings")
    private val settings: List<UpdateParkingReminderSettingRequest>,
)
