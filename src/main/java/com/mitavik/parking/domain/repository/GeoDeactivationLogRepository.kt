package com.mitavik.parking.domain.repository

import com.mitavik.core.domain.models.audit.AuditLogEntry
import com.mitavik.core.domain.models.geodeactivation.GeoDeactivationSignal

/**
 * Repository for geo-deactivation audit logging.
 */
interface GeoDeactivationLogRepository {
    /**
     * Log geo-deactivation start event
     */
    fun logStarted(action: AuditLogEntry.InAppAction)

    /**
     * Log geo-deactivation cancelled event
     */
    fun logCancelled(action: AuditLogEntry.InAppAction)

    /**
     * Log timer started event
     */
    fun logTimerStarted(action: AuditLogEntry.InAppAction, expectedEndTime: Long)

    /**
     * Log signal received event
     */
    fun logSignalReceived(action: AuditLogEntry.InAppAction, signal: GeoDeactivationSignal)

    /**
     * Log geo-deactivation result
     */
    fun logResult(action: AuditLogEntry.InAppAction, sessionId: Long, success: Boolean)

    /**
     * Log geo-deactivation completed event
     */
    fun logCompleted(action: AuditLogEntry.InAppAction)

    /**
     * Log geo-deactivation failed event
     */
    fun logFailed(action: AuditLogEntry.InAppAction)

    /**
     * Removes entries by vehicle, unlike clearLogsForParking, which removes them by parking.
     */
    fun deleteLogsByVehicleId(vehicleId: Long)

    fun clearLogsForParking(parkingId: Long)
    /**
     * Drops every entry, whatever its parking or vehicle.
     */
    fun clearAll()
}
