/*
 * Room table with one row per in-app audit event. Room generates the id on insert when it is null.
 * Every other column is a nullable string except data, a list of key/value entries. Room can store
 * that list only through a type converter such as the JSON one in AuditLogConverters.
 */
package com.mitavik.core.repository.audit.datasources.local.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every column except id is a public mutable field, so rows can be changed after they are read.
 */
@Entity
data class AuditLogDb(
    @PrimaryKey(autoGenerate = true)
    @JvmField val id: Long? = null,
    @JvmField var userAgent: String? = null,
    @JvmField var clientId: String? = null,
    @JvmField var userId: String? = null,
    @JvmField var mobileNumber: String? = null,
    @JvmField var supplierId: String? = null,
    @JvmField var country: String? = null,
    @JvmField var brand: String? = null,
    @JvmField var customerAction: String? = null,
    @JvmField var currentViewName: String? = null,
    @JvmField var logType: String? = null,
    @JvmField var logTimestampUtc: String? = null,
    @JvmField var timestampUtc: String? = null,
    @JvmField var data: List<AuditLogDataDb>? = null,
    @JvmField var traceParent: String? = null,
    @JvmField var event: String? = null,
    @JvmField var version: String? = null,
    @JvmField var device: String? = null,
    @JvmField var deviceType: String? = null,
    @JvmField var deviceSystem: String? = null,
    @JvmField var deviceSystemVersion: String? = null,
)
