/*
 * Models parking audit events as a sealed hierarchy grouped by phase: Begin, Success and Failed.
 * Every case carries an AuditLogEntry.InAppAction plus the parking context known at that point,
 * such as signageCode, vrn and parkingActionId. Because the hierarchies are sealed, an exhaustive
 * Kotlin `when` over ParkingAuditLogSpecs or one of its phase groups must handle every case, so
 * adding a case breaks such `when` expressions until they are updated.
 */
package com.mitavik.parking.domain.model.auditlog

import com.mitavik.core.domain.models.audit.AuditLogEntry

sealed class ParkingAuditLogSpecs {
    /**
     * Each subclass overrides this with its first constructor property, so every spec exposes the
     * entry without a cast.
     */
    abstract val auditLogEntry: AuditLogEntry.InAppAction

    /** Success */

    sealed class SuccessAuditLogSpecs: ParkingAuditLogSpecs() {
        /**
         * As a data class, equality, hashCode and copy cover every constructor property, including
         * auditLogEntry. Success specs add currentTrace to the Begin context.
         */
        data class ExtendParkingSuccessSpecs(
            override val auditLogEntry: AuditLogEntry.InAppAction,
            val signageCode: String?,
            val currentTrace: String,
            val vrn: String?,
            val parkingActionId: Long?,
        ): SuccessAuditLogSpecs()

        /**
         * StartParking and StopParking list parkingActionId before vrn, while ExtendParking lists
         * vrn first. Positional construction or destructuring must follow each class's own order,
         * because component3 and later differ between classes.
         */
        data class StartParkingSuccessSpecs(
            override val auditLogEntry: AuditLogEntry.InAppAction,
            val signageCode: String?,
            val currentTrace: String,
            val parkingActionId: Long?,
            val vrn: String?,
        ): SuccessAuditLogSpecs()

        data class StopParkingSuccessSpecs(
            override val auditLogEntry: AuditLogEntry.InAppAction,
            val signageCode: String?,
            val currentTrace: String,
            val parkingActionId: Long?,
            val vrn: String?,
        ): SuccessAuditLogSpecs()

        /**
         * The ConfirmBuyTime success and extension cases carry no vrn, unlike the PrepareBuyTime
         * success case.
         */
        data class ConfirmBuyTimeSuccessSpecs(
            override val auditLogEntry: AuditLogEntry.InAppAction,
            val signageCode: String?,
            val currentTrace: String,
            val parkingActionId: Long?
        ): SuccessAuditLogSpecs()

        /**
         * parkingActionId comes second here, ahead of signageCode. Positional arguments copied
         * from a neighbouring class would mismatch, and a Long? value passed where a String? is
         * expected fails to compile.
         */
        data class PrepareBuyTimeSuccessSpecs(
            override val auditLogEntry: AuditLogEntry.InAppAction,
            val parkingActionId: Long?,
            val signageCode: String?,
            val currentTrace: String,
            val vrn: String?,
        ): SuccessAuditLogSpecs()

        data class ConfirmBuyTimeExtensionSuccessSpecs(
            override val auditLogEntry: AuditLogEntry.InAppAction,
            val signageCode: String?,
            val currentTrace: String,
            val parkingActionId: Long?
        ): SuccessAuditLogSpecs()

        data class PrepareBuyTimeExtensionSuccessSpecs(
            override val auditLogEntry: AuditLogEntry.InAppAction,
            val signageCode: String?,
            val currentTrace: String,
            val parkingActionId: Long?
        ): SuccessAuditLogSpecs()
    }

    /** Failed */

    sealed class FailedAuditLogSpecs: ParkingAuditLogSpecs() {
        /**
         * Failed specs add errorMessage, which is nullable, so a failure can be recorded with no
         * message.
         */
        data class ExtendParkingFailedSpecs(
            override val auditLogEntry: AuditLogEntry.InAppAction,
            val signageCode: String?,
            val currentTrace: String,
            val errorMessage: String?,
            val vrn: String?,
            val parkingActionId: Long?,
        ): FailedAuditLogSpecs()

        /**
         * This case has no parkingActionId, unlike the StopParking and ExtendParking failures.
         */
        data class StartParkingFailedSpecs(
            override val auditLogEntry: AuditLogEntry.InAppAction,
            val signageCode: String?,
            val currentTrace: String,
            val errorMessage: String?,
            val vrn: String?,
        ): FailedAuditLogSpecs()

        data class StopParkingFailedSpecs(
            override val auditLogEntry: AuditLogEntry.InAppAction,
            val signageCode: String?,
            val currentTrace: String,
            val errorMessage: String?,
            val vrn: String?,
            val parkingActionId: Long?,
        ): FailedAuditLogSpecs()

        /**
         * Like its success counterpart, this case keeps vrn, but unlike that counterpart it has no
         * parkingActionId.
         */
        data class PrepareBuyTimeFailedSpecs(
            override val auditLogEntry: AuditLogEntry.InAppAction,
            val signageCode: String?,
            val currentTrace: String,
            val errorMessage: String?,
            val vrn: String?,
        ): FailedAuditLogSpecs()

        data class ConfirmBuyTimeFailedSpecs(
            override val auditLogEntry: AuditLogEntry.InAppAction,
            val signageCode: String?,
            val currentTrace: String,
            val errorMessage: String?,
            val parkingActionId: Long?,
        ): FailedAuditLogSpecs()

        /**
         * parkingActionId precedes signageCode here, while ConfirmBuyTimeExtensionFailedSpecs puts
         * it last. Match each constructor by name, not by position.
         */
        data class PrepareBuyTimeExtensionFailedSpecs(
            override val auditLogEntry: AuditLogEntry.InAppAction,
            val parkingActionId: Long?,
            val signageCode: String?,
            val currentTrace: String,
            val errorMessage: String?,
        ): FailedAuditLogSpecs()

        data class ConfirmBuyTimeExtensionFailedSpecs(
            override val auditLogEntry: AuditLogEntry.InAppAction,
            val signageCode: String?,
            val currentTrace: String,
            val errorMessage: String?,
            val parkingActionId: Long?,
        ): FailedAuditLogSpecs()
    }

    /** Begin */
    sealed class BeginAuditLogSpecs: ParkingAuditLogSpecs() {
        /**
         * Begin specs have no currentTrace or errorMessage. They hold only the context available
         * before the operation runs.
         */
        data class ExtendParkingBeginSpecs(
            override val auditLogEntry: AuditLogEntry.InAppAction,
            val signageCode: String?,
            val vrn: String?,
            val parkingActionId: Long?,
        ): BeginAuditLogSpecs()

        data class PrepareBuyTimeExtensionBeginSpecs(
            override val auditLogEntry: AuditLogEntry.InAppAction,
            val signageCode: String?,
            val parkingActionId: Long?,
        ): BeginAuditLogSpecs()

        data class ConfirmBuyTimeExtensionBeginSpecs(
            override val auditLogEntry: AuditLogEntry.InAppAction,
            val signageCode: String?,
            val parkingActionId: Long?,
        ): BeginAuditLogSpecs()

        data class ConfirmBuyTimeBeginSpecs(
            override val auditLogEntry: AuditLogEntry.InAppAction,
            val signageCode: String?,
            val parkingActionId: Long?,
        ): BeginAuditLogSpecs()

        /**
         * The PrepareBuyTime and StartParking begin cases have vrn but no parkingActionId.
         */
        data class PrepareBuyTimeBeginSpecs(
            override val auditLogEntry: AuditLogEntry.InAppAction,
            val signageCode: String?,
            val vrn: String?,
        ): BeginAuditLogSpecs()

        data class StopParkingBeginSpecs(
            override val auditLogEntry: AuditLogEntry.InAppAction,
            val signageCode: String?,
            val vrn: String?,
            val parkingActionId: Long?,
        ): BeginAuditLogSpecs()

        /**
         * This is the final case of BeginAuditLogSpecs. Any new begin phase must be added inside
         * this sealed class to stay part of the exhaustive set.
         */
        data class StartParkingBeginSpecs(
            override val auditLogEntry: AuditLogEntry.InAppAction,
            val signageCode: String?,
            val vrn: String?,
        ): BeginAuditLogSpecs()
    }
}
