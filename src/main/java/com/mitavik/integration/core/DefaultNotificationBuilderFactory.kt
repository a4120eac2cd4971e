/*
 * Creates a new NotificationCompat.Builder on each call, on the "notification_channel" channel. It
 * is preset with the notification icon, the app name as title, auto-cancel on tap and the default
 * notification sound, and callers add their own content.
 */
package com.mitavik.integration.core

import android.content.Context
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import com.mitavik.R
import com.mitavik.core.utils.notification.NotificationBuilderFactory

internal object DefaultNotificationBuilderFactory : NotificationBuilderFactory {
    override fun createBuilder(context: Context): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, "notification_channel").apply {
            setSmallIcon(R.drawable.ic_notification_vector_icon)
            setContentTitle(context.getString(R.string.app_name))
            setAutoCancel(true)
            setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        }
    }
}
