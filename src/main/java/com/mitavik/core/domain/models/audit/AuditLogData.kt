/*
 * A key/value pair held in `AuditLog.data`; both key and value are nullable and default to null.
 */
package com.mitavik.core.domain.models.audit

data class AuditLogData(
    var key: String? = null,
    var value: String? = null
)
