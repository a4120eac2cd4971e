package com.mitavik.core.repository.audit.datasources.remote.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One notification log entry: what happened to a push message, with its feedback.
 */
data class NotificationAuditLogRequest(
    @Expose @SerializedName("application") val application: String?,
    @Expose @SerializedName("clientId") val clientId: String?,
    @Expose @SerializedName("userId") val userId: String?,
    @Expose @SerializedName("mobileNumber") val mobileNumber: String?,
    @Expose @SerializedName("country") val country: String?,
    @Expose @SerializedName("brand") val brand: String?,
    @Expose @SerializedName("customerAction") val customerAction: String?,
    @Expose @SerializedName("screenName") val screenName: String?,
    @Expose @SerializedName("logType") val logType: String?,
    @Expose @SerializedName("feedback") val feedback: NotificationFeedbackAuditLogRequest,
    @Expose @SerializedName("logTimestamp") val logTimestamp: String?,
    @Expose @SerializedName("mobileDeviceName") val mobileDeviceName: String?,
    @Expose @SerializedName("mobileOperatingSystemType") val mobileOperatingSystemType: String?,
    @Expose @SerializedName("mobileOperatingSystemVersion") val mobileOperatingSystemVersion: String?
)
