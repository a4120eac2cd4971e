/*
 * Immutable audit record for one notification event: the client, user and supplier IDs, country
 * and brand, the customer action and log type, the device details, and nested feedback. Every
 * field is nullable and defaults to null, so callers can set only what they know.
 */
package com.mitavik.core.domain.models.audit

data class NotificationAuditLog(
    val userAgent: String? = null,
    val clientId: String? = null,
    val userId: String? = null,
    val supplierId: String? = null,
    val country: String? = null,
    val brand: String? = null,
    val customerAction: String? = null,
    val logType: String? = null,
    val logTimestampUtc: String? = null,
    val notificationFeedback: NotificationFeedbackAuditLog? = null,
    val device: String? = null,
    val deviceType: String? = null,
    val deviceSystem: String? = null,
    val deviceSystemVersion: String? = null
)
