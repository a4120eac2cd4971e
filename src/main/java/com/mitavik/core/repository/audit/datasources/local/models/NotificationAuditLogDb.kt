package com.mitavik.core.repository.audit.datasources.local.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One notification action row; a null id lets Room generate the key. Rows written by
 * AuditLogLocalDataSource always carry a non-null notificationFeedback.
 */
@Entity
data class NotificationAuditLogDb(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,
    var userAgent: String? = null,
    var clientId: String? = null,
    var userId: String? = null,
    var supplierId: String? = null,
    var country: String? = null,
    var brand: String? = null,
    var customerAction: String? = null,
    var logType: String? = null,
    var logTimestampUtc: String? = null,
    var notificationFeedback: NotificationFeedbackAuditLogDb? = null,
    var device: String? = null,
    var deviceType: String? = null,
    var deviceSystem: String? = null,
    var deviceSystemVersion: String? = null,
)
