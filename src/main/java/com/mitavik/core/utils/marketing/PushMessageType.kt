/*
 * Wraps a marketing message for display and builds its notification. Tapping the notification
 * sends a broadcast to MarketingEventBroadcastReceiver that carries the message's id, campaignId,
 * mauticId, channel and url, with the opened event.
 */
package com.mitavik.core.utils.marketing

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.mitavik.core.domain.models.marketing.MarketingEvent
import com.mitavik.core.domain.models.marketing.MarketingMessage
import com.mitavik.core.utils.getPendingIntentFlags
import com.mitavik.core.utils.notification.NotificationBuilderFactory

/**
 * A received marketing push. All marketing pushes share one notification id, so a newer one
 * replaces the one before.
 */
internal class PushMessageType(val marketingMessage: MarketingMessage) {
    val notificationId: Int
        get() = MARKETING_NOTIFICATION_ID

    private companion object {
        const val MARKETING_NOTIFICATION_ID = 7001
    }
}

/**
 * A builder whose tap broadcasts the message as opened to [MarketingEventBroadcastReceiver].
 */
internal fun NotificationBuilderFactory.createFromPushMessageType(
    context: Context,
    pushMessageType: PushMessageType
): NotificationCompat.Builder {
    val message = pushMessageType.marketingMessage
    // The event extra marks the broadcast as an open of the message.
    val intent = Intent(context, MarketingEventBroadcastReceiver::class.java)
        .putExtra("id", message.id)
        .putExtra("campaignId", message.campaignId)
        .putExtra("mauticId", message.mauticId)
        .putExtra("channel", message.channel)
        .putExtra("url", message.url)
        .putExtra("event", MarketingEvent.MESSAGE_OPENED)
    // The shared notification id is also the request code, so every marketing push uses the same
    // PendingIntent slot. The flags from getPendingIntentFlags decide whether a later message's
    // extras replace the earlier ones.
    val pendingIntent = PendingIntent.getBroadcast(
        context,
        pushMessageType.notificationId,
        intent,
        getPendingIntentFlags()
    )
    return createBuilder(context).setContentIntent(pendingIntent)
}
