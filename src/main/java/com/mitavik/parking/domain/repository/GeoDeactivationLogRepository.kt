package com.mitavik.parking.domain.repository

import com.mitavik.core.domain.models.audit.AuditLogEntry
import com.mitavik.core.domain.models.geodeactivation.GeoDeactivationSignal

/**
 * Repository for geo-deactivation audit logging.
 */
interface GeoDeactivationLogRepository {
    /**
     * Log end time set event
     */
    fun logEndTimeSet(action: AuditLogEntry.InAppAction)

    /**
     * Log notification dismissed event
     */
    fun logNotificationDismissed(action: AuditLogEntry.InAppAction)

    /**
     * Log parking stopped event
     */
    fun logParkingStopped(action: AuditLogEntry.InAppAction, timeStamp: Long)

    /**
     * Log signal received event
     */
    fun logSignalReceived(action: AuditLogEntry.InAppAction, signal: GeoDeactivationSignal)

    /**
     * Log geo-deactivation result
     */
    fun logResult(action: AuditLogEntry.InAppAction, timeStamp: Long, notificationShown: Boolean)

    /**
     * Log parking started event
     */
    fun logParkingStarted(action: AuditLogEntry.InAppAction)

    /**
     * Log a legacy geo-deactivation action
     */
    fun logLegacyAction(action: AuditLogEntry.InAppAction)

    /**
     * Stores the proximity reminder time, as saveDrivingReminderTime stores the driving one.
     */
    fun saveProximityReminderTime(timeStamp: Long)

    fun saveDrivingReminderTime(timeStamp: Long)
    /**
     * Drops both reminder times.
     */
    fun clearReminderTimes()
}
