/*
 * Supplies the base compat builder for the active-parking notification on the
 * "silent_notification_channel" channel.
 */
package com.mitavik.integration.parking

import android.content.Context
import androidx.core.app.NotificationCompat
import com.mitavik.R
import com.mitavik.core.utils.notification.NotificationBuilderFactory

object ActiveDrariVikBuilderFactory : NotificationBuilderFactory {
    /**
     * Ongoing with auto-cancel off keeps it until code removes it, and only-alert-once keeps
     * updates silent. Callers still add the content and actions.
     */
    override fun createBuilder(context: Context): NotificationCompat.Builder =
        NotificationCompat.Builder(context, "silent_notification_channel")
            .setGroup("active_parking_actions")
            .setSmallIcon(R.drawable.ic_notification_icon)
            .setColorized(true)
            .setContentTitle(context.getString(R.string.notification_active_parking_title))
            .setOngoing(true)
            .setAutoCancel(false)
            .setOnlyAlertOnce(true)
}
