/*
 * Holds the decoded reply to a parking reminder update, whose "message" object may be absent.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.SerializedName

data class UpdateParkingReminderResponse(
    @SerializedName("message") val message: UpdateParkingReminderMessageResponse? = null
)
