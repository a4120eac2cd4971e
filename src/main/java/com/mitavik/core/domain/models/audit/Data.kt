/*
 * A key-value pair attached to an in-app audit entry, converted one-for-one into AuditLogData.
 */
package com.mitavik.core.domain.models.audit

data class Data(
    private val key: String,
    private val value: String,
) {
    fun toAuditLogData() = AuditLogData(key = key, value = value)
}
