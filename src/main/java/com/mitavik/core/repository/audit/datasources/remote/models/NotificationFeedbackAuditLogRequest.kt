/*
 * The feedback object nested in each notification log entry: which notification it was, its title,
 * and its status, action and response, all nullable strings.
 */
package com.mitavik.core.repository.audit.datasources.remote.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NotificationFeedbackAuditLogRequest(
    @Expose @SerializedName("notificationId") val notificationId: String?,
    @Expose @SerializedName("title") val title: String?,
    @Expose @SerializedName("status") val status: String?,
    @Expose @SerializedName("action") val action: String?,
    @Expose @SerializedName("response") val response: String?
)
