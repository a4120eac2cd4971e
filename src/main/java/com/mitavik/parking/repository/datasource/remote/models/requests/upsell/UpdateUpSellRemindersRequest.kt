/*
 * Gson request body that sends a list of reminder updates under the JSON key upsellReminders.
 */
package com.mitavik.parking.repository.datasource.remote.models.requests.upsell

import com.google.gson.annotations.SerializedName

data class UpdateUpSellRemindersRequest(
    @SerializedName("upsellReminders")
    private val upSellReminders: List<UpdateUpSellReminderRequest>
) {
    companion object
}
