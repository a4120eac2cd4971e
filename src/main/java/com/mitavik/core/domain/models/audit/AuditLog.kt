/*
 * A mutable record of nullable string fields, plus `data`, a mutable list of `AuditLogData`
 * key/value pairs.
 */
package com.mitavik.core.domain.models.audit

/**
 * Every property defaults to null, so callers may set any subset of them. Both timestamps are
 * plain strings, and no format is enforced on them.
 */
data class AuditLog(
    var userAgent: String? = null,
    var clientId: String? = null,
    var userId: String? = null,
    var mobileNumber: String? = null,
    var supplierId: String? = null,
    var country: String? = null,
    var brand: String? = null,
    var customerAction: String? = null,
    var currentViewName: String? = null,
    var logType: String? = null,
    var logTimestampUtc: String? = null,
    var timestampUtc: String? = null,
    var data: MutableList<AuditLogData>? = null,
    var traceParent: String? = null,
    var event: String? = null,
    var version: String? = null,
    var device: String? = null,
    var deviceType: String? = null,
    var deviceSystem: String? = null,
    var deviceSystemVersion: String? = null
)
