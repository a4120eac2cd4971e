/*
 * Records parking audit entries through seven log methods and builds audit text through four
 * format methods. Every log method returns Unit, while every format method returns a String. Most
 * inputs are nullable, so vrn, signage code and action ids may be absent.
 */
package com.mitavik.parking.domain.repository

import com.mitavik.core.domain.models.audit.AuditLogEntry
import com.mitavik.parking.domain.model.auditlog.ParkingAuditLogSpecs
import com.mitavik.parking.ui.drarivik.sync.ParkingActionsSyncMessage

interface ParkingAuditLogRepository {
    /**
     * Logs a failed start under the trace that formatInAppMessage returned.
     */
    fun logInAppAction(
        baseInAppAuditLogEntry: AuditLogEntry.InAppAction,
        vrn: String?,
        auditMessage: String?,
        signageCode: String?,
        errorMessage: String?
    )

    /**
     * Adds parkingActionApiId to logInAppAction's inputs but drops errorMessage.
     */
    fun logInAppActionForParking(
        baseInAppAuditLogEntry: AuditLogEntry.InAppAction,
        parkingActionApiId: Long?,
        vrn: String?,
        auditMessage: String?,
        signageCode: String?
    )

    /**
     * Unlike logInAppActionForParking, takes an errorMessage alongside the action id.
     */
    fun logInAppActionDetailed(
        baseInAppAuditLogEntry: AuditLogEntry.InAppAction,
        parkingActionId: Long?,
        vrn: String?,
        auditMessage: String?,
        signageCode: String?,
        errorMessage: String?
    )

    /**
     * The format methods begin a flow and return its trace parent.
     */
    fun formatInAppMessage(baseInAppAuditLogEntry: AuditLogEntry.InAppAction, vrn: String?, signageCode: String?): String

    fun formatInAppMessageWithId(
        auditLogAction: AuditLogEntry.InAppAction,
        vrn: String?,
        signageCode: String?,
        parkingActionId: Long?
    ): String

    /**
     * auditMessage is non-null here, unlike in the other log methods.
     */
    fun logActionForVehicle(
        baseInAppAuditLogEntry: AuditLogEntry.InAppAction,
        parkingActionId: Long?,
        vrn: String?,
        auditMessage: String,
        signageCode: String?
    )

    /**
     * Takes the same parameter types as formatInAppMessageWithId.
     */
    fun formatActionMessage(
        baseInAppAuditLogEntry: AuditLogEntry.InAppAction,
        vrn: String?,
        signageCode: String?,
        parkingActionId: Long?
    ): String

    /**
     * token is non-null; extras is the one argument logActionForSession lacks.
     */
    fun logActionWithExtras(
        auditLogAction: AuditLogEntry.InAppAction,
        parkingActionId: Long?,
        vrn: String?,
        token: String,
        signageCode: String?,
        extras: String?
    )

    fun logActionForSession(
        auditLogAction: AuditLogEntry.InAppAction,
        parkingActionId: Long?,
        vrn: String?,
        token: String,
        signageCode: String?
    )

    /**
     * The only method taking a NotificationAction instead of an InAppAction.
     */
    fun logNotificationAction(auditLogEntry: AuditLogEntry.NotificationAction, message: ParkingActionsSyncMessage)

    /**
     * Builds its String from specs alone, with no audit entry.
     */
    fun formatSpecs(specs: ParkingAuditLogSpecs): String
}
