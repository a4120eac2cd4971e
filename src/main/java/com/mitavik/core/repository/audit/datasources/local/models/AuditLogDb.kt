package com.mitavik.core.repository.audit.datasources.local.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One in-app action row. The id stays null until Room assigns it on insert. AuditLogConverters
 * turns data into a JSON string and back.
 */
@Entity
data class AuditLogDb(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,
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
    var data: List<AuditLogDataDb>? = null,
    var traceParent: String? = null,
    var event: String? = null,
    var version: String? = null,
    var device: String? = null,
    var deviceType: String? = null,
    var deviceSystem: String? = null,
    var deviceSystemVersion: String? = null,
)
