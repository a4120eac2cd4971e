package com.mitavik.core.repository.audit.datasources.remote

import com.mitavik.core.repository.audit.datasources.remote.models.AuditLogRequest
import com.mitavik.core.repository.audit.datasources.remote.models.NotificationAuditLogRequest
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Retrofit service of the front-end logging backend. The full URL is passed per call, because the
 * logging host is resolved from the application mode rather than from the Retrofit base URL.
 */
interface AuditLogApi {

    @POST
    fun postApplicationLog(
        @Url url: String,
        @Header("ModuleName") moduleName: String,
        @Header("ModuleVersion") moduleVersion: String,
        @Header("Authorization") token: String,
        @Body auditLogs: List<AuditLogRequest>
    ): Call<ResponseBody>

    @POST
    fun postNotificationFeedback(
        @Url url: String,
        @Header("ModuleName") moduleName: String,
        @Header("ModuleVersion") moduleVersion: String,
        @Header("Authorization") token: String,
        @Body notificationAuditLogs: List<NotificationAuditLogRequest>
    ): Call<ResponseBody>
}
