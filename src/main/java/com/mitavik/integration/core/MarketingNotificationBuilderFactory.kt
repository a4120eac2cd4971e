/*
 * Matches the default builder factory in every setting except the channel id,
 * "marketing_notification_channel". Each call returns a new builder with the icon, app-name title,
 * auto-cancel and default notification sound preset.
 */
package com.mitavik.integration.core

import android.content.Context
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import com.mitavik.R
import com.mitavik.core.utils.notification.NotificationBuilderFactory

internal object MarketingNotificationBuilderFactory : NotificationBuilderFactory {
    override fun createBuilder(context: Context): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, "marketing_notification_channel").apply {
            setSmallIcon(R.drawable.ic_notification_vector_icon)
            setContentTitle(context.getString(R.string.app_name))
            setAutoCancel(true)
            setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        }
    }
}
