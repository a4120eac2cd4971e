/*
 * Feedback details nested in a notification audit record; every field is nullable.
 */
package com.mitavik.core.domain.models.audit

data class NotificationFeedbackAuditLog(
    val channel: String? = null,
    val campaignId: String? = null,
    val mauticId: String? = null,
    val action: String? = null,
    val date: String? = null
)
