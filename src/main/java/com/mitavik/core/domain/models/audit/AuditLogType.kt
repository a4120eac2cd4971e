/*
 * Severity levels for audit entries, each carrying the label that is written out.
 */
package com.mitavik.core.domain.models.audit

enum class AuditLogType(val label: String) {
    INFORMATION(label = "Information"),
    ERROR(label = "Error")
}
