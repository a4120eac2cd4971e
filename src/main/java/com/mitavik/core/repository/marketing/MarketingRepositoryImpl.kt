/*
 * Handles marketing push messages: opens a valid message URL in a browser and writes audit entries
 * when a notification is received or pressed. Both logging methods fill the given
 * NotificationAction in place, then hand it to the audit log data source.
 */
package com.mitavik.core.repository.marketing

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import com.mitavik.core.domain.models.audit.AuditLogEntry.NotificationAction
import com.mitavik.core.domain.models.audit.AuditLogEntry.NotificationAction.NotificationFeedback
import com.mitavik.core.domain.models.marketing.MarketingMessage
import com.mitavik.core.domain.repository.MarketingRepository
import com.mitavik.core.repository.audit.datasources.local.AuditLogLocalDataSource

class MarketingRepositoryImpl(
    private val context: Context,
    private val auditLogLocalDataSource: AuditLogLocalDataSource
) : MarketingRepository {
    override fun saveMarketingMessage(marketingMessage: MarketingMessage) {
        // A missing or invalid URL leaves the method doing nothing.
        val notificationUrl = marketingMessage.url
            ?.takeIf { URLUtil.isValidUrl(it) }

        notificationUrl?.let {
            val myIntent = Intent(Intent.ACTION_VIEW, Uri.parse(notificationUrl))
            // This flag is required when starting an activity from a Context that is not an
            // Activity.
            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            try {
                // Chrome is tried first by pinning the intent to its package.
                myIntent.setPackage("com.android.chrome")
                context.startActivity(myIntent)
            } catch (exception: ActivityNotFoundException) {
                // Clearing the package lets any app that can view the URL handle it; this second
                // attempt is not caught, so a missing handler throws.
                myIntent.setPackage(null)
                context.startActivity(myIntent)
            }
        }
    }

    override fun logNotificationAction(
        notificationAction: NotificationAction,
        marketingMessage: MarketingMessage
    ) {
        // Overwrites the caller's object; the same instance is then saved, so the caller sees
        // these changes.
        notificationAction.customerAction = "Pressed Push Notification"
        notificationAction.notificationFeedback = NotificationFeedback(
            marketingMessage.channel,
            marketingMessage.campaignId,
            marketingMessage.mauticId, "pressed"
        )
        auditLogLocalDataSource.saveNotificationAction(notificationAction)
    }

    override fun logMessageReceived(
        notificationAction: NotificationAction,
        marketingMessage: MarketingMessage
    ) {
        // Same flow as logNotificationAction, with the received action text and status.
        notificationAction.customerAction = "Received Push Notification"
        notificationAction.notificationFeedback = NotificationFeedback(
            marketingMessage.channel,
            marketingMessage.campaignId,
            marketingMessage.mauticId, "received"
        )
        auditLogLocalDataSource.saveNotificationAction(notificationAction)
    }
}
