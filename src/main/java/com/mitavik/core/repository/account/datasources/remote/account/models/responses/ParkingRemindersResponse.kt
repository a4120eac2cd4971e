/*
 * Top-level reminders payload: a list of options, each turned into a Reminder by toReminder.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.SerializedName

data class ParkingRemindersResponse(
    @SerializedName("options")
    val options: List<ParkingReminderOptionResponse>
)
