/*
 * Room table with one row per notification audit event. Room generates the id on insert when it is
 * left null. notificationFeedback is a nested object without @Embedded, so Room needs a type
 * converter for it to be stored in one column.
 */
package com.mitavik.core.repository.audit.datasources.local.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class NotificationAuditLogDb(
    @PrimaryKey(autoGenerate = true)
    @JvmField val id: Long? = null,
    @JvmField var userAgent: String? = null,
    @JvmField var clientId: String? = null,
    @JvmField var userId: String? = null,
    @JvmField var supplierId: String? = null,
    @JvmField var country: String? = null,
    @JvmField var brand: String? = null,
    @JvmField var customerAction: String? = null,
    @JvmField var logType: String? = null,
    @JvmField var logTimestampUtc: String? = null,
    @JvmField var notificationFeedback: NotificationFeedbackAuditLogDb? = null,
    @JvmField var device: String? = null,
    @JvmField var deviceType: String? = null,
    @JvmField var deviceSystem: String? = null,
    @JvmField var deviceSystemVersion: String? = null,
)
