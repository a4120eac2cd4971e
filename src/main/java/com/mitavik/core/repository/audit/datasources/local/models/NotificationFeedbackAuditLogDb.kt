package com.mitavik.core.repository.audit.datasources.local.models

/**
 * Feedback details nested inside NotificationAuditLogDb, not a table of its own.
 */
data class NotificationFeedbackAuditLogDb(
    var channel: String? = null,
    var campaignId: String? = null,
    var mauticId: String? = null,
    var action: String? = null,
    var date: String? = null,
)
