package com.mitavik.core.repository.audit.datasources.remote

import app.auditlog.AuditLogUploader
import app.auditlog.NotificationAuditLogUploader
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.audit.AuditLog
import com.mitavik.core.domain.models.audit.NotificationAuditLog
import com.mitavik.core.error.executeResourceCall
import com.mitavik.core.network.CoreUrls
import com.mitavik.core.repository.configuration.ApplicationMode
import okhttp3.ResponseBody

/**
 * Uploads the queued audit logs to the front-end logging backend; the upload itself is built by
 * AuditLogUploader and NotificationAuditLogUploader.
 */
class AuditLogRemoteDataSource(val api: AuditLogApi) {

    fun uploadAuditLogs(applicationMode: ApplicationMode, auditLogs: List<AuditLog>): Resource<ResponseBody?> =
        executeResourceCall(AuditLogUploader(applicationMode, this, auditLogs))

    fun uploadNotificationAuditLogs(applicationMode: ApplicationMode, notificationAuditLogs: List<NotificationAuditLog>): Resource<ResponseBody?> =
        executeResourceCall(NotificationAuditLogUploader(applicationMode, this, notificationAuditLogs))

    companion object {
        /**
         * The logging backend sits under "frontend" on the mode's NL host, the same host that the
         * API calls resolve to.
         */
        fun resolveBaseUrl(applicationMode: ApplicationMode): String =
            CoreUrls.resolveUrl(CountryConfiguration.NL, applicationMode, "").trimEnd('/') + "/frontend"

        /**
         * The key that signs the upload token, one per mode; HS256 wants at least 32 bytes.
         */
        fun resolveJwtSecret(applicationMode: ApplicationMode): String =
            "frontend-logging-${applicationMode.name.lowercase()}".padEnd(32, '.')
    }
}
