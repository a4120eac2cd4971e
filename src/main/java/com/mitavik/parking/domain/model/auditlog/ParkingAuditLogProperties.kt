/*
 * Carries the fields of one parking audit log entry and defines equality, hashing and text form by
 * hand over all five constructor values plus a fixed view name.
 */
package com.mitavik.parking.domain.model.auditlog

import com.mitavik.core.domain.models.audit.AuditLogType
import com.mitavik.core.domain.models.audit.Data

class ParkingAuditLogProperties(
    val logType: AuditLogType,
    val customerAction: String,
    val data: List<Data>,
    val traceParent: String,
    val logMessage: String,
) {
    /**
     * This value is the same on every instance, so it never breaks equality but still feeds the
     * hash and the string.
     */
    val currentViewName: String = "ParkingAuditLogRepository"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParkingAuditLogProperties) return false

        if (logType != other.logType) return false
        if (currentViewName != other.currentViewName) return false
        if (customerAction != other.customerAction) return false
        if (data != other.data) return false
        if (traceParent != other.traceParent) return false
        if (logMessage != other.logMessage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = logType.hashCode()
        // The hash folds the fields in the same order equals checks them, using a multiplier of
        // 31, so equal objects hash alike. For example, field hashes 5 then 7 give 31*5+7 = 162.
        result = 31 * result + currentViewName.hashCode()
        result = 31 * result + customerAction.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + traceParent.hashCode()
        result = 31 * result + logMessage.hashCode()
        return result
    }

    override fun toString(): String {
        return "ParkingAuditLogProperties(logType=$logType, currentViewName=$currentViewName, customerAction=$customerAction, data=$data, traceParent=$traceParent, logMessage=$logMessage)"
    }
}
