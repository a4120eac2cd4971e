/*
 * Stores marketing messages and logs notification actions for them. Both logging calls take an
 * AuditLogEntry.NotificationAction together with the message it belongs to.
 */
package com.mitavik.core.domain.repository

import com.mitavik.core.domain.models.audit.AuditLogEntry
import com.mitavik.core.domain.models.marketing.MarketingMessage

interface MarketingRepository {
    fun saveMarketingMessage(marketingMessage: MarketingMessage)
    fun logNotificationAction(notificationAction: AuditLogEntry.NotificationAction, marketingMessage: MarketingMessage)

    /**
     * Logs that a marketing message arrived on the device.
     */
    fun logMessageReceived(notificationAction: AuditLogEntry.NotificationAction, marketingMessage: MarketingMessage)
}
