package com.mitavik.parking.domain.repository

import com.mitavik.core.domain.models.audit.AuditLogEntry
import com.mitavik.parking.domain.model.auditlog.ParkingAuditLogSpecs
import com.mitavik.parking.ui.drarivik.sync.ParkingActionsSyncMessage

/**
 * The methods differ in which fields they take: a parking id, one or two extra strings, specs, or
 * a whole sync message.
 */
interface ParkingAuditLogRepository {
    /**
     * parkingId is nullable, so entries can be written without a parking.
     */
    fun logInAppAction(
        parkingActionType: AuditLogEntry.InAppAction,
        parkingId: Long?,
        tag: String,
        message: String,
        extra1: String,
        extra2: String
    )
    fun logNotificationAction(
        parkingActionType: AuditLogEntry.NotificationAction,
        syncMessage: ParkingActionsSyncMessage
    )

    /**
     * logAction, logSpecs and the create methods return a String; every other method here returns
     * nothing.
     */
    fun logAction(
        parkingActionType: AuditLogEntry.InAppAction,
        tag: String,
        message: String
    ): String

    fun logActionWithDetails(
        parkingActionType: AuditLogEntry.InAppAction,
        tag: String,
        message: String,
        extra1: String,
        extra2: String
    )

    /**
     * Takes all fields bundled in specs instead of as separate arguments.
     */
    fun logSpecs(specs: ParkingAuditLogSpecs): String

    fun logParkingAction(
        parkingActionType: AuditLogEntry.InAppAction,
        parkingId: Long?,
        tag: String,
        message: String,
        extra1: String
    )

    fun createParkingActionLog(
        parkingActionType: AuditLogEntry.InAppAction,
        tag: String,
        message: String,
        parkingId: Long?
    ): String

    fun logParkingEvent(
        parkingActionType: AuditLogEntry.InAppAction,
        parkingId: Long?,
        tag: String,
        message: String,
        extra1: String
    )

    fun createParkingEventLog(
        parkingActionType: AuditLogEntry.InAppAction,
        tag: String,
        message: String,
        parkingId: Long?
    ): String

    fun logParkingEventWithDetails(
        parkingActionType: AuditLogEntry.InAppAction,
        parkingId: Long?,
        tag: String,
        message: String,
        extra1: String,
        extra2: String
    )

    fun logParkingStep(
        parkingActionType: AuditLogEntry.InAppAction,
        parkingId: Long?,
        tag: String,
        message: String,
        extra1: String
    )
}
