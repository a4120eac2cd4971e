/*
 * Turns parking actions (start, extend, stop, and the buy-time prepare and confirm steps, with or
 * without extension) into audit log entries. Each public wrapper packs its arguments into one
 * ParkingAuditLogSpecs subtype and hands it to formatSpecs. formatSpecs maps that subtype to a log
 * type, a list of key/value Data and a trace parent. It masks the VRN and turns nulls into empty
 * strings, writes a Crashlytics breadcrumb, copies the values onto the spec's AuditLogEntry and
 * stores that entry through the local data source. Begin steps create a fresh trace parent and
 * return it from the format* methods, while success and failure steps reuse whatever trace the
 * caller passes in. A begin entry and its outcome entry therefore share one trace only if the
 * caller passes the returned value back. Notification entries take a separate, shorter path that
 * skips formatSpecs.
 */
package com.mitavik.parking.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mitavik.core.domain.models.audit.AuditLogEntry
import com.mitavik.core.domain.models.audit.AuditLogType
import com.mitavik.core.domain.models.audit.AuditSensitiveDataProtection
import com.mitavik.core.domain.models.audit.Data
import com.mitavik.core.repository.audit.datasources.local.AuditLogLocalDataSource
import com.mitavik.core.utils.type.applyMask
import com.mitavik.parking.domain.model.auditlog.ParkingAuditLogProperties
import com.mitavik.parking.domain.model.auditlog.ParkingAuditLogSpecs
import com.mitavik.parking.domain.model.auditlog.ParkingAuditLogSpecs.BeginAuditLogSpecs
import com.mitavik.parking.domain.model.auditlog.ParkingAuditLogSpecs.FailedAuditLogSpecs
import com.mitavik.parking.domain.model.auditlog.ParkingAuditLogSpecs.SuccessAuditLogSpecs
import com.mitavik.parking.domain.repository.ParkingAuditLogRepository
import com.mitavik.parking.ui.drarivik.sync.ParkingActionsSyncMessage
import com.mitavik.parking.utils.auditlog.ParkingAuditLogSpecsMapper
import com.mitavik.parking.utils.auditlog.ParkingAuditLogTraceProvider

/**
 * Holds no mutable state beyond its constructor collaborators, so calls do not depend on each
 * other's order. Every entry is written through localDataSource, and only formatSpecs writes to
 * crashlytics.
 */
class ParkingAuditLogRepositoryImpl(
    private val localDataSource: AuditLogLocalDataSource,
    private val crashlytics: FirebaseCrashlytics,
    private val specsMapper: ParkingAuditLogSpecsMapper
) : ParkingAuditLogRepository {

    /**
     * Records a failed start-parking outcome: the entry is typed ERROR and carries the caller's
     * error message. A null currentTrace becomes an empty string, so the stored traceParent is
     * empty rather than null when there was no begin trace to link to.
     */
    override fun logInAppAction(
        action: AuditLogEntry.InAppAction,
        vrn: String?,
        currentTrace: String?,
        signageCode: String?,
        errorMessage: String?
    ) {
        // The spec gets no parkingActionId, and the matching formatSpecs branch stores none
        // either, so this entry holds only vrn, zone and message.
        val auditLogSpecs = ParkingAuditLogSpecs.FailedAuditLogSpecs.StartParkingFailedSpecs(
            auditLogEntry = action,
            errorMessage = errorMessage,
            signageCode = signageCode,
            vrn = vrn,
            currentTrace = currentTrace.orEmpty()
        )
        // The trace returned by formatSpecs is dropped here, because for outcome specs it only
        // echoes currentTrace back.
        formatSpecs(auditLogSpecs)
    }

    /**
     * Records a successful start-parking outcome with the session id. Its message is the fixed
     * success text from formatSpecs, not anything the caller supplies.
     */
    override fun logInAppActionForParking(
        action: AuditLogEntry.InAppAction,
        parkingActionId: Long?,
        vrn: String?,
        currentTrace: String?,
        signageCode: String?
    ) {
        val auditLogSpecs = ParkingAuditLogSpecs.SuccessAuditLogSpecs.StartParkingSuccessSpecs(
            auditLogEntry = action,
            parkingActionId = parkingActionId,
            signageCode = signageCode,
            vrn = vrn,
            currentTrace = currentTrace.orEmpty()
        )
        formatSpecs(auditLogSpecs)
    }

    /**
     * Records a failed stop-parking outcome as an ERROR entry with the session id and
     * errorMessage. A null currentTrace is again turned into an empty string before it is stored.
     */
    override fun logInAppActionDetailed(
        action: AuditLogEntry.InAppAction,
        parkingActionId: Long?,
        vrn: String?,
        currentTrace: String?,
        signageCode: String?,
        errorMessage: String?
    ) {
        val auditLogSpecs = ParkingAuditLogSpecs.FailedAuditLogSpecs.StopParkingFailedSpecs(
            auditLogEntry = action,
            parkingActionId = parkingActionId,
            signageCode = signageCode,
            vrn = vrn,
            errorMessage = errorMessage,
            currentTrace = currentTrace.orEmpty()
        )
        formatSpecs(auditLogSpecs)
    }

    /**
     * Begins a start-parking flow: it saves an INFORMATION entry and returns a newly generated
     * trace parent. The caller can pass that value as currentTrace to the matching success or
     * failure method so that both entries share one trace.
     */
    override fun formatInAppMessage(action: AuditLogEntry.InAppAction, vrn: String?, signageCode: String?): String {
        val auditLogSpecs = ParkingAuditLogSpecs.BeginAuditLogSpecs.StartParkingBeginSpecs(
            auditLogEntry = action,
            vrn = vrn,
            signageCode = signageCode
        )
        // The returned string is the same trace parent that was just set on the action and saved.
        return formatSpecs(auditLogSpecs)
    }

    /**
     * Begins an extend-parking flow and returns its new trace parent. The id is stored as its
     * decimal string, so 1234L becomes "1234" and null becomes an empty value.
     */
    override fun formatInAppMessageWithId(
        action: AuditLogEntry.InAppAction,
        vrn: String?,
        signageCode: String?,
        parkingActionId: Long?
    ): String {
        val auditLogSpecs = ParkingAuditLogSpecs.BeginAuditLogSpecs.ExtendParkingBeginSpecs(
            auditLogEntry = action,
            parkingActionId = parkingActionId,
            signageCode = signageCode,
            vrn = vrn
        )
        return formatSpecs(auditLogSpecs)
    }

    /**
     * Records a successful stop-parking outcome. Unlike the start methods, currentTrace is
     * non-null here and passed through unchanged, so an empty string from the caller is stored as
     * is.
     */
    override fun logActionForVehicle(
        action: AuditLogEntry.InAppAction,
        parkingActionId: Long?,
        vrn: String?,
        currentTrace: String,
        signageCode: String?
    ) {
        val auditLogSpecs = ParkingAuditLogSpecs.SuccessAuditLogSpecs.StopParkingSuccessSpecs(
            auditLogEntry = action,
            parkingActionId = parkingActionId,
            signageCode = signageCode,
            vrn = vrn,
            currentTrace = currentTrace
        )
        formatSpecs(auditLogSpecs)
    }

    /**
     * Begins a stop-parking flow. Like the other begin methods, it saves an entry as a side effect
     * and returns the new trace parent for the later stop success or failure call.
     */
    override fun formatActionMessage(
        action: AuditLogEntry.InAppAction,
        vrn: String?,
        signageCode: String?,
        parkingActionId: Long?
    ): String {
        val auditLogSpecs = ParkingAuditLogSpecs.BeginAuditLogSpecs.StopParkingBeginSpecs(
            auditLogEntry = action,
            parkingActionId = parkingActionId,
            signageCode = signageCode,
            vrn = vrn
        )
        return formatSpecs(auditLogSpecs)
    }

    /**
     * Records a failed extend-parking outcome as an ERROR entry with the id, zone, masked VRN and
     * the caller's error message. currentTrace must be non-null here.
     */
    override fun logActionWithExtras(
        action: AuditLogEntry.InAppAction,
        parkingActionId: Long?,
        vrn: String?,
        currentTrace: String,
        signageCode: String?,
        errorMessage: String?
    ) {
        val auditLogSpecs = ParkingAuditLogSpecs.FailedAuditLogSpecs.ExtendParkingFailedSpecs(
            auditLogEntry = action,
            parkingActionId = parkingActionId,
            signageCode = signageCode,
            vrn = vrn,
            errorMessage = errorMessage,
            currentTrace = currentTrace
        )
        formatSpecs(auditLogSpecs)
    }

    /**
     * Records a successful extend-parking outcome, which stores the fixed "Success in extending"
     * message and the caller's trace.
     */
    override fun logActionForSession(
        action: AuditLogEntry.InAppAction,
        parkingActionId: Long?,
        vrn: String?,
        currentTrace: String,
        signageCode: String?
    ) {
        val auditLogSpecs = ParkingAuditLogSpecs.SuccessAuditLogSpecs.ExtendParkingSuccessSpecs(
            auditLogEntry = action,
            parkingActionId = parkingActionId,
            signageCode = signageCode,
            vrn = vrn,
            currentTrace = currentTrace
        )
        formatSpecs(auditLogSpecs)
    }

    /**
     * Records receipt of a sync push notification. It bypasses formatSpecs, so it writes no
     * Crashlytics breadcrumb and sets no trace parent; only the passed action object is changed
     * and saved.
     */
    override fun logNotificationAction(action: AuditLogEntry.NotificationAction, message: ParkingActionsSyncMessage) {
        // Overwrites whatever customerAction the caller set, so every entry saved here carries
        // this same text.
        action.customerAction = "Received Sync Push Notification"
        // Replaces any feedback already on the object with one whose four fields are all null, so
        // earlier feedback is not saved with this entry.
        action.notificationFeedback = AuditLogEntry.NotificationAction.NotificationFeedback(null, null, null, null)
        // Uses the notification-specific save method rather than saveInAppAction.
        localDataSource.saveNotificationAction(action)
    }

    /**
     * Central mapping used by every wrapper above. The when has no else branch, so it compiles
     * only while it covers every ParkingAuditLogSpecs subtype, and adding a subtype requires a new
     * branch here. Because the method is public, callers can also log the buy-time steps, which
     * none of the wrappers in this class builds.
     */
    override fun formatSpecs(specs: ParkingAuditLogSpecs): String {
        // Each branch yields a ParkingAuditLogProperties built from five values: the log type, an
        // action label, the Data list, the trace parent and a tag string naming the branch. Data
        // keys always appear in the order vrn, zone, parkingActionId, message, skipping those a
        // branch leaves out.
        val logData = when (specs) {
            is BeginAuditLogSpecs.StartParkingBeginSpecs -> {
                // Begin and success branches use INFORMATION; only the failed branches use ERROR.
                val type = AuditLogType.INFORMATION
                // The VRN is masked before it is stored. A null VRN skips masking and becomes an
                // empty value, so the vrn key is still present in the entry.
                val maskedVrn = specs.vrn?.applyMask(AuditSensitiveDataProtection.VRN.mask).orEmpty()
                val zone = specs.signageCode.orEmpty()
                val data = listOf(
                    Data(
                        key = "vrn",
                        value = maskedVrn
                    ),
                    Data(
                        key = "zone",
                        value = zone
                    )
                )
                // Begin branches create a new trace parent instead of reading one from specs, and
                // this is the value formatSpecs returns to the format* callers.
                val traceParent = ParkingAuditLogTraceProvider.newTraceParent()
                ParkingAuditLogProperties(type, "Start Parking Action", data, traceParent, "logStartParkingBegin")
            }

            is SuccessAuditLogSpecs.StartParkingSuccessSpecs -> {
                val type = AuditLogType.INFORMATION
                val maskedVrn = specs.vrn?.applyMask(AuditSensitiveDataProtection.VRN.mask).orEmpty()
                val zone = specs.signageCode.orEmpty()
                // A null id becomes an empty string, and a present one is stored in decimal, for
                // example 987L as "987".
                val session = specs.parkingActionId?.toString().orEmpty()
                val data = listOf(
                    Data(
                        key = "vrn",
                        value = maskedVrn
                    ),
                    Data(
                        key = "zone",
                        value = zone
                    ),
                    Data(
                        key = "parkingActionId",
                        value = session
                    ),
                    Data(
                        key = "message",
                        value = "Success in starting"
                    )
                )
                // Outcome branches reuse the caller's trace, so they can be linked to the begin
                // entry that produced it.
                ParkingAuditLogProperties(
                    type,
                    "Start Parking Action",
                    data,
                    specs.currentTrace,
                    "logStartParkingSuccess"
                )
            }

            is FailedAuditLogSpecs.StartParkingFailedSpecs -> {
                val type = AuditLogType.ERROR
                val maskedVrn = specs.vrn?.applyMask(AuditSensitiveDataProtection.VRN.mask).orEmpty()
                val zone = specs.signageCode.orEmpty()
                // The failure text comes from the caller, and null yields an empty message value.
                // Success branches, by contrast, always store fixed text.
                val message = specs.errorMessage.orEmpty()
                val data = listOf(
                    Data(
                        key = "vrn",
                        value = maskedVrn
                    ),
                    Data(
                        key = "zone",
                        value = zone
                    ),
                    Data(
                        key = "message",
                        value = message
                    )
                )
                ParkingAuditLogProperties(type, "Start Parking Action", data, specs.currentTrace, "logStartParkingFailed")
            }

            is BeginAuditLogSpecs.ExtendParkingBeginSpecs -> {
                // The extend branches mirror the start ones, except that every extend entry, begin
                // included, carries parkingActionId.
                val type = AuditLogType.INFORMATION
                val maskedVrn = specs.vrn?.applyMask(AuditSensitiveDataProtection.VRN.mask).orEmpty()
                val zone = specs.signageCode.orEmpty()
                val session = specs.parkingActionId?.toString().orEmpty()
                val data = listOf(
                    Data(
                        key = "vrn",
                        value = maskedVrn
                    ),
                    Data(
                        key = "zone",
                        value = zone
                    ),
                    Data(
                        key = "parkingActionId",
                        value = session
                    )
                )
                // This fresh trace is independent of any earlier start trace; the extend flow
                // starts its own chain.
                val traceParent = ParkingAuditLogTraceProvider.newTraceParent()
                ParkingAuditLogProperties(
                    type,
                    "Extend Parking Action",
                    data,
                    traceParent,
                    "logExtendParkingBegin"
                )
            }

            is SuccessAuditLogSpecs.ExtendParkingSuccessSpecs -> {
                val type = AuditLogType.INFORMATION
                val maskedVrn = specs.vrn?.applyMask(AuditSensitiveDataProtection.VRN.mask).orEmpty()
                val zone = specs.signageCode.orEmpty()
                val session = specs.parkingActionId?.toString().orEmpty()
                val data = listOf(
                    Data(
                        key = "vrn",
                        value = maskedVrn
                    ),
                    Data(
                        key = "zone",
                        value = zone
                    ),
                    Data(
                        key = "parkingActionId",
                        value = session
                    ),
                    Data(
                        key = "message",
                        value = "Success in extending"
                    )
                )
                ParkingAuditLogProperties(
                    type,
                    "Extend Parking Action",
                    data,
                    specs.currentTrace,
                    "logExtendParkingSuccess"
                )
            }

            is FailedAuditLogSpecs.ExtendParkingFailedSpecs -> {
                // This has the same shape as the extend success branch, with ERROR in place of
                // INFORMATION and the caller's message in place of the fixed text.
                val type = AuditLogType.ERROR
                val maskedVrn = specs.vrn?.applyMask(AuditSensitiveDataProtection.VRN.mask).orEmpty()
                val zone = specs.signageCode.orEmpty()
                val session = specs.parkingActionId?.toString().orEmpty()
                val message = specs.errorMessage.orEmpty()
                val data = listOf(
                    Data(
                        key = "vrn",
                        value = maskedVrn
                    ),
                    Data(
                        key = "zone",
                        value = zone
                    ),
                    Data(
                        key = "parkingActionId",
                        value = session
                    ),
                    Data(
                        key = "message",
                        value = message
                    )
                )
                ParkingAuditLogProperties(
                    type,
                    "Extend Parking Action",
                    data,
                    specs.currentTrace,
                    "logExtendParkingFailed"
                )
            }

            is BeginAuditLogSpecs.StopParkingBeginSpecs -> {
                // The stop branches follow the extend layout: vrn, zone and parkingActionId, plus
                // message for outcomes.
                val type = AuditLogType.INFORMATION
                val maskedVrn = specs.vrn?.applyMask(AuditSensitiveDataProtection.VRN.mask).orEmpty()
                val zone = specs.signageCode.orEmpty()
                val session = specs.parkingActionId?.toString().orEmpty()
                val data = listOf(
                    Data(
                        key = "vrn",
                        value = maskedVrn
                    ),
                    Data(
                        key = "zone",
                        value = zone
                    ),
                    Data(
                        key = "parkingActionId",
                        value = session
                    )
                )
                val traceParent = ParkingAuditLogTraceProvider.newTraceParent()
                ParkingAuditLogProperties(type, "Stop Parking Action", data, traceParent, "logStopParkingBegin")
            }

            is SuccessAuditLogSpecs.StopParkingSuccessSpecs -> {
                val type = AuditLogType.INFORMATION
                val maskedVrn = specs.vrn?.applyMask(AuditSensitiveDataProtection.VRN.mask).orEmpty()
                val zone = specs.signageCode.orEmpty()
                val session = specs.parkingActionId?.toString().orEmpty()
                val data = listOf(
                    Data(
                        key = "vrn",
                        value = maskedVrn
                    ),
                    Data(
                        key = "zone",
                        value = zone
                    ),
                    Data(
                        key = "parkingActionId",
                        value = session
                    ),
                    Data(
                        key = "message",
                        value = "Success in stopping"
                    )
                )
                ParkingAuditLogProperties(
                    type,
                    "Stop Parking Action",
                    data,
                    specs.currentTrace,
                    "logStopParkingSuccess"
                )
            }

            is FailedAuditLogSpecs.StopParkingFailedSpecs -> {
                val type = AuditLogType.ERROR
                val maskedVrn = specs.vrn?.applyMask(AuditSensitiveDataProtection.VRN.mask).orEmpty()
                val zone = specs.signageCode.orEmpty()
                val session = specs.parkingActionId?.toString().orEmpty()
                val message = specs.errorMessage.orEmpty()
                val data = listOf(
                    Data(
                        key = "vrn",
                        value = maskedVrn
                    ),
                    Data(
                        key = "zone",
                        value = zone
                    ),
                    Data(
                        key = "parkingActionId",
                        value = session
                    ),
                    Data(
                        key = "message",
                        value = message
                    )
                )
                ParkingAuditLogProperties(
                    type,
                    "Stop Parking Action",
                    data,
                    specs.currentTrace,
                    "logStopParkingFailed"
                )
            }

            is BeginAuditLogSpecs.PrepareBuyTimeBeginSpecs -> {
                // The prepare buy-time begin entry records only vrn and zone, with no id.
                val type = AuditLogType.INFORMATION
                val maskedVrn = specs.vrn?.applyMask(AuditSensitiveDataProtection.VRN.mask).orEmpty()
                val zone = specs.signageCode.orEmpty()
                val data = listOf(
                    Data(
                        key = "vrn",
                        value = maskedVrn
                    ),
                    Data(
                        key = "zone",
                        value = zone
                    )
                )
                val traceParent = ParkingAuditLogTraceProvider.newTraceParent()
                ParkingAuditLogProperties(
                    type,
                    "Prepare BuyTime Action",
                    data,
                    traceParent,
                    "logPrepareBuyTimeBegin"
                )
            }

            is SuccessAuditLogSpecs.PrepareBuyTimeSuccessSpecs -> {
                // The success entry adds the id even though its begin entry had none.
                val type = AuditLogType.INFORMATION
                val maskedVrn = specs.vrn?.applyMask(AuditSensitiveDataProtection.VRN.mask).orEmpty()
                val zone = specs.signageCode.orEmpty()
                val session = specs.parkingActionId?.toString().orEmpty()
                val data = listOf(
                    Data(
                        key = "vrn",
                        value = maskedVrn
                    ),
                    Data(
                        key = "zone",
                        value = zone
                    ),
                    Data(
                        key = "parkingActionId",
                        value = session
                    ),
                    Data(
                        key = "message",
                        value = "Success in BuyTime preparing"
                    )
                )
                ParkingAuditLogProperties(
                    type,
                    "Prepare BuyTime Action",
                    data,
                    specs.currentTrace,
                    "logPrepareBuyTimeSuccess"
                )
            }

            is FailedAuditLogSpecs.PrepareBuyTimeFailedSpecs -> {
                // Like failed start, this branch stores no parkingActionId key, only vrn, zone and
                // message.
                val type = AuditLogType.ERROR
                val maskedVrn = specs.vrn?.applyMask(AuditSensitiveDataProtection.VRN.mask).orEmpty()
                val zone = specs.signageCode.orEmpty()
                val message = specs.errorMessage.orEmpty()
                val data = listOf(
                    Data(
                        key = "vrn",
                        value = maskedVrn
                    ),
                    Data(
                        key = "zone",
                        value = zone
                    ),
                    Data(
                        key = "message",
                        value = message
                    )
                )
                ParkingAuditLogProperties(
                    type,
                    "Prepare BuyTime Action",
                    data,
                    specs.currentTrace,
                    "logPrepareBuyTimeFailed"
                )
            }

            is BeginAuditLogSpecs.ConfirmBuyTimeBeginSpecs -> {
                // From here on, the confirm and extension buy-time branches store no vrn key at
                // all, only zone, the id and, for outcomes, a message.
                val type = AuditLogType.INFORMATION
                val zone = specs.signageCode.orEmpty()
                val session = specs.parkingActionId?.toString().orEmpty()
                val data = listOf(
                    Data(
                        key = "zone",
                        value = zone
                    ),
                    Data(
                        key = "parkingActionId",
                        value = session
                    )
                )
                // Each begin branch generates its own trace; nothing ties this confirm trace to
                // the prepare trace unless the caller relates them.
                val traceParent = ParkingAuditLogTraceProvider.newTraceParent()
                ParkingAuditLogProperties(
                    type,
                    "Confirm BuyTime Action",
                    data,
                    traceParent,
                    "logConfirmBuyTimeBegin"
                )
            }

            is SuccessAuditLogSpecs.ConfirmBuyTimeSuccessSpecs -> {
                val type = AuditLogType.INFORMATION
                val zone = specs.signageCode.orEmpty()
                val session = specs.parkingActionId?.toString().orEmpty()
                val data = listOf(
                    Data(
                        key = "zone",
                        value = zone
                    ),
                    Data(
                        key = "parkingActionId",
                        value = session
                    ),
                    Data(
                        key = "message",
                        value = "Success in BuyTime confirming"
                    )
                )
                ParkingAuditLogProperties(
                    type,
                    "Confirm BuyTime Action",
                    data,
                    specs.currentTrace,
                    "logConfirmBuyTimeSuccess"
                )
            }

            is FailedAuditLogSpecs.ConfirmBuyTimeFailedSpecs -> {
                // A null errorMessage gives an empty message value, so failed entries always have
                // three keys.
                val type = AuditLogType.ERROR
                val zone = specs.signageCode.orEmpty()
                val session = specs.parkingActionId?.toString().orEmpty()
                val message = specs.errorMessage.orEmpty()
                val data = listOf(
                    Data(
                        key = "zone",
                        value = zone
                    ),
                    Data(
                        key = "parkingActionId",
                        value = session
                    ),
                    Data(
                        key = "message",
                        value = message
                    )
                )
                ParkingAuditLogProperties(
                    type,
                    "Confirm BuyTime Action",
                    data,
                    specs.currentTrace,
                    "logConfirmBuyTimeFailed"
                )
            }

            is BeginAuditLogSpecs.PrepareBuyTimeExtensionBeginSpecs -> {
                // Same layout as confirm begin; only the label and tag strings differ.
                val type = AuditLogType.INFORMATION
                val zone = specs.signageCode.orEmpty()
                val session = specs.parkingActionId?.toString().orEmpty()
                val data = listOf(
                    Data(
                        key = "zone",
                        value = zone
                    ),
                    Data(
                        key = "parkingActionId",
                        value = session
                    )
                )
                val traceParent = ParkingAuditLogTraceProvider.newTraceParent()
                ParkingAuditLogProperties(
                    type,
                    "Prepare BuyTime Extension Action",
                    data,
                    traceParent,
                    "logPrepareBuyTimeExtensionBegin"
                )
            }

            is SuccessAuditLogSpecs.PrepareBuyTimeExtensionSuccessSpecs -> {
                val type = AuditLogType.INFORMATION
                val zone = specs.signageCode.orEmpty()
                val session = specs.parkingActionId?.toString().orEmpty()
                val data = listOf(
                    Data(
                        key = "zone",
                        value = zone
                    ),
                    Data(
                        key = "parkingActionId",
                        value = session
                    ),
                    Data(
                        key = "message",
                        value = "Success in BuyTime extension preparing"
                    )
                )
                ParkingAuditLogProperties(
                    type,
                    "Prepare BuyTime Extension Action",
                    data,
                    specs.currentTrace,
                    "logPrepareBuyTimeExtensionSuccess"
                )
            }

            is FailedAuditLogSpecs.PrepareBuyTimeExtensionFailedSpecs -> {
                // Errors for the extension-prepare step are typed ERROR and keep the caller's
                // trace unchanged.
                val type = AuditLogType.ERROR
                val zone = specs.signageCode.orEmpty()
                val session = specs.parkingActionId?.toString().orEmpty()
                val message = specs.errorMessage.orEmpty()
                val data = listOf(
                    Data(
                        key = "zone",
                        value = zone
                    ),
                    Data(
                        key = "parkingActionId",
                        value = session
                    ),
                    Data(
                        key = "message",
                        value = message
                    )
                )
                ParkingAuditLogProperties(
                    type,
                    "Prepare BuyTime Extension Action",
                    data,
                    specs.currentTrace,
                    "logPrepareBuyTimeExtensionFailed"
                )
            }

            is BeginAuditLogSpecs.ConfirmBuyTimeExtensionBeginSpecs -> {
                // This is the last begin branch; like the others, it feeds a fresh trace into the
                // return value.
                val type = AuditLogType.INFORMATION
                val zone = specs.signageCode.orEmpty()
                val session = specs.parkingActionId?.toString().orEmpty()
                val data = listOf(
                    Data(
                        key = "zone",
                        value = zone
                    ),
                    Data(
                        key = "parkingActionId",
                        value = session
                    )
                )
                val traceParent = ParkingAuditLogTraceProvider.newTraceParent()
                ParkingAuditLogProperties(
                    type,
                    "Confirm BuyTime Extension Action",
                    data,
                    traceParent,
                    "logConfirmBuyTimeExtensionBegin"
                )
            }

            is SuccessAuditLogSpecs.ConfirmBuyTimeExtensionSuccessSpecs -> {
                val type = AuditLogType.INFORMATION
                val zone = specs.signageCode.orEmpty()
                val session = specs.parkingActionId?.toString().orEmpty()
                val data = listOf(
                    Data(
                        key = "zone",
                        value = zone
                    ),
                    Data(
                        key = "parkingActionId",
                        value = session
                    ),
                    Data(
                        key = "message",
                        value = "Success in BuyTime extension confirming"
                    )
                )
                ParkingAuditLogProperties(
                    type,
                    "Confirm BuyTime Extension Action",
                    data,
                    specs.currentTrace,
                    "logConfirmBuyTimeExtensionSuccess"
                )
            }

            is FailedAuditLogSpecs.ConfirmBuyTimeExtensionFailedSpecs -> {
                // This is the final branch; after the when, every case continues down the same
                // logging, mutation and save path.
                val type = AuditLogType.ERROR
                val zone = specs.signageCode.orEmpty()
                val session = specs.parkingActionId?.toString().orEmpty()
                val message = specs.errorMessage.orEmpty()
                val data = listOf(
                    Data(
                        key = "zone",
                        value = zone
                    ),
                    Data(
                        key = "parkingActionId",
                        value = session
                    ),
                    Data(
                        key = "message",
                        value = message
                    )
                )
                ParkingAuditLogProperties(
                    type,
                    "Confirm BuyTime Extension Action",
                    data,
                    specs.currentTrace,
                    "logConfirmBuyTimeExtensionFailed"
                )
            }
        }

        // Writes the tag string to Crashlytics' custom log before the entry is saved, so this
        // breadcrumb is recorded even if the save below throws.
        crashlytics.log(logData.logMessage)

        // apply changes the caller's own AuditLogEntry in place, overwriting any values it held
        // for these five fields, and the caller sees those changes after the call returns.
        specs.auditLogEntry.apply {
            logType = logData.logType
            currentViewName = logData.currentViewName
            customerAction = logData.customerAction
            data = logData.data
            traceParent = logData.traceParent
        }.also {
            // also passes that same changed object to the store. Saving happens on every call,
            // including the format* calls made only to obtain a trace.
            localDataSource.saveInAppAction(it)
        }

        // For begin specs this is the freshly created trace; for outcome specs it is the
        // currentTrace passed in, which may be empty.
        return logData.traceParent
    }
}
