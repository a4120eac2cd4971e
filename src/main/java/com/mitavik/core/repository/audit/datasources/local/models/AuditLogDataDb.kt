/*
 * One key/value pair of an audit log's data; either part may be null.
 */
package com.mitavik.core.repository.audit.datasources.local.models

data class AuditLogDataDb(
    val key: String? = null,
    val value: String? = null,
)
