package com.mitavik.core.repository.audit.datasources.remote.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One in-app action log entry as the logging backend takes it.
 */
data class AuditLogRequest(
    @Expose @SerializedName("application") val application: String?,
    @Expose @SerializedName("clientId") val clientId: String?,
    @Expose @SerializedName("userId") val userId: String?,
    @Expose @SerializedName("mobileNumber") val mobileNumber: String?,
    @Expose @SerializedName("supplierId") val supplierId: String?,
    @Expose @SerializedName("country") val country: String?,
    @Expose @SerializedName("brand") val brand: String?,
    @Expose @SerializedName("customerAction") val customerAction: String?,
    @Expose @SerializedName("screenName") val screenName: String?,
    @Expose @SerializedName("logType") val logType: String?,
    @Expose @SerializedName("logTimestamp") val logTimestamp: String?,
    @Expose @SerializedName("loggedAt") val loggedAt: String?,
    @Expose @SerializedName("data") val data: List<AuditLogDataRequest>?,
    @Expose @SerializedName("ioTraceId") val ioTraceId: String?,
    @Expose @SerializedName("item") val item: String?,
    @Expose @SerializedName("mobileDeviceName") val mobileDeviceName: String?,
    @Expose @SerializedName("mobileApplicationVersion") val mobileApplicationVersion: String?,
    @Expose @SerializedName("mobileApplicationBuildNumber") val mobileApplicationBuildNumber: String?,
    @Expose @SerializedName("mobileOperatingSystemType") val mobileOperatingSystemType: String?,
    @Expose @SerializedName("mobileOperatingSystemVersion") val mobileOperatingSystemVersion: String?
)
