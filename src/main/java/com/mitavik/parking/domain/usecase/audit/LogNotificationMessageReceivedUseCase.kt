/*
 * Writes a received parking sync message to the parking audit log, paired with a base
 * notification-action entry from the core builder.
 */
package com.mitavik.parking.domain.usecase.audit

import com.mitavik.core.domain.usecases.marketing.BuildBaseNotificationActionAuditLogEntryUseCase
import com.mitavik.parking.domain.repository.ParkingAuditLogRepository
import com.mitavik.parking.ui.drarivik.sync.ParkingActionsSyncMessage

/**
 * Builds a new base audit entry on every call.
 */
class LogNotificationMessageReceivedUseCase(
    private val parkingAuditLogRepository: ParkingAuditLogRepository,
    private val buildBaseNotificationActionAuditLogEntryUseCase: BuildBaseNotificationActionAuditLogEntryUseCase,
) {
    fun logMessage(message: ParkingActionsSyncMessage) {
        // The entry is built inside the argument list, so it is created just before the call and
        // sent along with the message.
        parkingAuditLogRepository.logNotificationAction(
            auditLogEntry = buildBaseNotificationActionAuditLogEntryUseCase.buildNotificationAction(),
            message,
        )
    }
}
