/*
 * Stores two kinds of audit events in the local logging database and lets callers read and delete
 * them. In-app actions go through toAuditLog into an AuditLogDb row. Notification actions go
 * through toNotificationAuditLog into a NotificationAuditLogDb row with a nested feedback object.
 * Callers can read a batch of rows and later remove exactly those rows. Rows inserted in between
 * survive, because deletion matches by id. Every call here is a blocking Room call, so Room
 * rejects it on the main thread unless the database was built to allow that.
 */
package com.mitavik.core.repository.audit.datasources.local

import com.mitavik.core.domain.models.audit.AuditLogEntry
import com.mitavik.core.repository.FrontendLoggingDatabase
import com.mitavik.core.repository.audit.datasources.local.models.AuditLogDataDb
import com.mitavik.core.repository.audit.datasources.local.models.AuditLogDb
import com.mitavik.core.repository.audit.datasources.local.models.NotificationAuditLogDb
import com.mitavik.core.repository.audit.datasources.local.models.NotificationFeedbackAuditLogDb

class AuditLogLocalDataSource(database: FrontendLoggingDatabase) {

    /**
     * Both DAOs are fetched once, when this class is built, and reused for every call.
     */
    private val auditLogDao = database.auditLogDao()
    private val notificationAuditLogDao = database.notificationAuditLogDao()

    /**
     * The id is left null so Room generates it on insert. The returned row id is discarded.
     */
    fun saveInAppAction(inAppAction: AuditLogEntry.InAppAction) {
        inAppAction.toAuditLog().let { auditLog ->
            AuditLogDb(
                data = auditLog.data?.map {
                    AuditLogDataDb(key = it.key, value = it.value)
                },
                userAgent = auditLog.userAgent,
                clientId = auditLog.clientId,
                userId = auditLog.userId,
                mobileNumber = auditLog.mobileNumber,
                supplierId = auditLog.supplierId,
                country = auditLog.country,
                brand = auditLog.brand,
                customerAction = auditLog.customerAction,
                currentViewName = auditLog.currentViewName,
                logType = auditLog.logType,
                logTimestampUtc = auditLog.logTimestampUtc,
                timestampUtc = auditLog.timestampUtc,
                traceParent = auditLog.traceParent,
                event = auditLog.event,
                version = auditLog.version,
                device = auditLog.device,
                deviceType = auditLog.deviceType,
                deviceSystem = auditLog.deviceSystem,
                deviceSystemVersion = auditLog.deviceSystemVersion,
            )
        }.let { auditLogDb ->
            auditLogDao.insert(auditLogDb)
        }
    }

    /**
     * The feedback object is always created. When the action has no feedback, all five of its
     * fields are null instead of the whole object being null.
     */
    fun saveNotificationAction(notificationAction: AuditLogEntry.NotificationAction) {
        val notificationAuditLog = notificationAction.toNotificationAuditLog()
        NotificationAuditLogDb(
            userAgent = notificationAuditLog.userAgent,
            clientId = notificationAuditLog.clientId,
            userId = notificationAuditLog.userId,
            supplierId = notificationAuditLog.supplierId,
            country = notificationAuditLog.country,
            brand = notificationAuditLog.brand,
            customerAction = notificationAuditLog.customerAction,
            logType = notificationAuditLog.logType,
            logTimestampUtc = notificationAuditLog.logTimestampUtc,
            notificationFeedback = NotificationFeedbackAuditLogDb(
                channel = notificationAuditLog.notificationFeedback?.channel,
                campaignId = notificationAuditLog.notificationFeedback?.campaignId,
                mauticId = notificationAuditLog.notificationFeedback?.mauticId,
                action = notificationAuditLog.notificationFeedback?.action,
                date = notificationAuditLog.notificationFeedback?.date,
            ),
            device = notificationAuditLog.device,
            deviceType = notificationAuditLog.deviceType,
            deviceSystem = notificationAuditLog.deviceSystem,
            deviceSystemVersion = notificationAuditLog.deviceSystemVersion
        )
            .let { notificationAuditLogDb ->
                notificationAuditLogDao.insert(notificationAuditLogDb)
            }
    }

    /**
     * Returns every stored in-app row in one list, which can be empty.
     */
    fun getAuditLogsList(): List<AuditLogDb> = auditLogDao.getAll()

    /**
     * Pass the rows returned by getAuditLogsList, because only their ids decide what is removed.
     */
    fun deleteLogs(auditLogs: List<AuditLogDb>) {
        auditLogDao.delete(auditLogs)
    }

    /**
     * Returns every stored notification row, each with its nested feedback object.
     */
    fun getNotificationAuditLogsList(): List<NotificationAuditLogDb> = notificationAuditLogDao.getAll()

    /**
     * Deletes by primary key, as deleteLogs does, but in the notification table.
     */
    fun deleteNotificationLogs(notificationAuditLogs: List<NotificationAuditLogDb>) {
        notificationAuditLogDao.delete(notificationAuditLogs)
    }
}
