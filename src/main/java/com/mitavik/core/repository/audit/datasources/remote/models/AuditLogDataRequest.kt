/*
 * One key/value pair in an audit log entry's data list; Gson sends it as "key" and "value".
 */
package com.mitavik.core.repository.audit.datasources.remote.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AuditLogDataRequest(
    @Expose @SerializedName("key") val key: String?,
    @Expose @SerializedName("value") val value: String?
)
