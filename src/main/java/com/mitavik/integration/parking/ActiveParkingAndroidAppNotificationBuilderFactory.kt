/*
 * Builds the same active-parking notification as the compat factory, using the framework
 * Notification.Builder.
 */
package com.mitavik.integration.parking

import android.app.Notification
import android.content.Context
import com.mitavik.R
import com.mitavik.core.utils.notification.AndroidAppNotificationBuilderFactory
import app.services.NotificationHelper2

object ActiveParkingAndroidAppNotificationBuilderFactory :
    AndroidAppNotificationBuilderFactory {
    /**
     * colorize wraps the builder after group and icon are set, and the title and flags go on the
     * builder it returns. The group key matches the compat factory's, so both land in one group.
     */
    override fun createBuilder(context: Context): Notification.Builder =
        NotificationHelper2.colorize(
            NotificationHelper2.newNotificationBuilder(context)
                .setGroup("active_parking_actions")
                .setSmallIcon(R.drawable.ic_notification_icon)
        )
            .setContentTitle(context.getString(R.string.notification_active_parking_title))
            .setOngoing(true)
            .setAutoCancel(false)
            .setOnlyAlertOnce(true)
}
