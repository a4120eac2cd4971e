/*
 * Gson request body for one reminder update: option id, method and setting value under matching
 * JSON keys.
 */
package com.mitavik.parking.repository.datasource.remote.models.requests.upsell

import com.google.gson.annotations.SerializedName

data class UpdateUpSellReminderRequest(
    @SerializedName("optionId")
    private val optionId: Int,
    @SerializedName("method")
    private val method: String,
    @SerializedName("settingValue")
    private val settingValue: Int
)
