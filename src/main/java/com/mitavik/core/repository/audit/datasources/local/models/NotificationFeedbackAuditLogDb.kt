/*
 * Feedback details of a notification action, stored inside a NotificationAuditLogDb row; all five
 * fields are nullable.
 */
package com.mitavik.core.repository.audit.datasources.local.models

data class NotificationFeedbackAuditLogDb(
    @JvmField var channel: String? = null,
    @JvmField var campaignId: String? = null,
    @JvmField var mauticId: String? = null,
    @JvmField var action: String? = null,
    @JvmField var date: String? = null,
)
