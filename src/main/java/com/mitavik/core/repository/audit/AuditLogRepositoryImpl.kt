/*
 * Sends locally stored audit records to the server in two independent batches: general tracking
 * logs and notification logs. Each batch is read from the local source, copied field by field into
 * domain upload models, and sent in one call with the given application mode. Stored rows are
 * deleted only after their batch reports SUCCESS, so a failed upload leaves them for the next
 * call. The second batch runs whatever the first returned, and the two outcomes are folded into
 * one boolean.
 */
package com.mitavik.core.repository.audit

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.audit.AuditLog
import com.mitavik.core.domain.models.audit.AuditLogData
import com.mitavik.core.domain.models.audit.NotificationAuditLog
import com.mitavik.core.domain.models.audit.NotificationFeedbackAuditLog
import com.mitavik.core.domain.repository.AuditLogRepository
import com.mitavik.core.repository.audit.datasources.local.AuditLogLocalDataSource
import com.mitavik.core.repository.audit.datasources.remote.AuditLogRemoteDataSource
import com.mitavik.core.repository.configuration.ApplicationMode

class AuditLogRepositoryImpl(
    private val remoteDataSource: AuditLogRemoteDataSource,
    private val localDataSource: AuditLogLocalDataSource
) : AuditLogRepository {

    /**
     * Always returns a success Resource, and the Boolean inside is true only when each batch
     * either succeeded or was empty. Example: the tracking upload fails and notifications succeed,
     * so notification rows are deleted, tracking rows are kept, and the result is success(false).
     */
    override fun saveAuditLog(applicationMode: ApplicationMode): Resource<Boolean> {
        val auditLogsDbList = localDataSource.getAuditLogsList()
        val resultTrackingLogs =
            if (auditLogsDbList.isEmpty()) {
                // An empty table counts as success, so it cannot pull the combined result down to
                // false.
                Resource.success(null)
            } else {
                // The nested data list is rebuilt as AuditLogData entries, and a null list stays
                // null rather than becoming empty.
                val logs = auditLogsDbList.map { auditLogDb ->
                    AuditLog(
                        userAgent = auditLogDb.userAgent,
                        clientId = auditLogDb.clientId,
                        userId = auditLogDb.userId,
                        mobileNumber = auditLogDb.mobileNumber,
                        supplierId = auditLogDb.supplierId,
                        country = auditLogDb.country,
                        brand = auditLogDb.brand,
                        customerAction = auditLogDb.customerAction,
                        currentViewName = auditLogDb.currentViewName,
                        logType = auditLogDb.logType,
                        logTimestampUtc = auditLogDb.logTimestampUtc,
                        timestampUtc = auditLogDb.timestampUtc,
                        data = auditLogDb.data?.mapTo(mutableListOf()) { AuditLogData(key = it.key, value = it.value) },
                        traceParent = auditLogDb.traceParent,
                        event = auditLogDb.event,
                        version = auditLogDb.version,
                        device = auditLogDb.device,
                        deviceType = auditLogDb.deviceType,
                        deviceSystem = auditLogDb.deviceSystem,
                        deviceSystemVersion = auditLogDb.deviceSystemVersion
                    )
                }
                // The also block keeps the upload result as this batch's outcome and only deletes
                // as a side effect.
                remoteDataSource.uploadAuditLogs(applicationMode, logs).also { resourceResult ->
                    if (resourceResult.state == ResourceStatus.SUCCESS) {
                        // Deletion gets the exact list read before the upload, so it is tied to
                        // what was sent; on any other state the rows remain for a retry.
                        localDataSource.deleteLogs(auditLogsDbList)
                    }
                }
            }

        // Read after the tracking batch has finished, whatever its outcome was.
        val notificationAuditLogsDbList = localDataSource.getNotificationAuditLogsList()
        val resultNotificationLogs =
            if (notificationAuditLogsDbList.isEmpty()) {
                Resource.success(null)
            } else {
                // Notification feedback is copied only when present; a null feedback stays null in
                // the upload model.
                val logs = notificationAuditLogsDbList.map { auditLogDb ->
                    NotificationAuditLog(
                        userAgent = auditLogDb.userAgent,
                        clientId = auditLogDb.clientId,
                        userId = auditLogDb.userId,
                        supplierId = auditLogDb.supplierId,
                        country = auditLogDb.country,
                        brand = auditLogDb.brand,
                        customerAction = auditLogDb.customerAction,
                        logType = auditLogDb.logType,
                        logTimestampUtc = auditLogDb.logTimestampUtc,
                        notificationFeedback = auditLogDb.notificationFeedback?.let { notificationFeedback ->
                            NotificationFeedbackAuditLog(
                                channel = notificationFeedback.channel,
                                campaignId = notificationFeedback.campaignId,
                                mauticId = notificationFeedback.mauticId,
                                action = notificationFeedback.action,
                                date = notificationFeedback.date
                            )
                        },
                        device = auditLogDb.device,
                        deviceType = auditLogDb.deviceType,
                        deviceSystem = auditLogDb.deviceSystem,
                        deviceSystemVersion = auditLogDb.deviceSystemVersion
                    )
                }
                remoteDataSource.uploadNotificationAuditLogs(applicationMode, logs).also { resourceResult ->
                    if (resourceResult.state == ResourceStatus.SUCCESS) {
                        // Same rule as the tracking batch: rows are deleted only when the upload
                        // reports SUCCESS.
                        localDataSource.deleteNotificationLogs(notificationAuditLogsDbList)
                    }
                }
            }

        return Resource.success(
            resultTrackingLogs.state == ResourceStatus.SUCCESS && resultNotificationLogs.state == ResourceStatus.SUCCESS
        )
    }
}
