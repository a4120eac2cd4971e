/*
 * Tracks the notifications of a foreground service and keeps one of them as its foreground
 * notification. New ids become foreground, known ids are only reposted, and removing the
 * foreground id first hands that role to another tracked id. All methods lock this instance, and
 * the lock is reentrant, so their nested calls do not deadlock.
 */
package com.mitavik.core.utils.foregroundservice

import android.content.Context
import com.mitavik.core.utils.notification.Notification
import com.mitavik.core.utils.notification.NotificationHelper

internal class ForegroundNotifications(
    private val context: Context,
    private val foregroundServiceHelper: DefaultForegroundServiceHelper,
    private val notificationHelper: NotificationHelper
) {

    private val notifications = LinkedHashMap<Int, Notification>()
    private var currentForegroundId: Int? = null

    fun removeNotification(id: Int) = synchronized(this) {
        if (currentForegroundId != null && id == currentForegroundId) {
            var newForegroundId: Int? = null
            // Picks the last other id in insertion order: keys [1, 2, 3] with 3 in foreground
            // gives 2.
            notifications.keys.forEach {
                if (it != currentForegroundId) newForegroundId = it
            }

            newForegroundId?.let {
                notifications[it]?.let { notification ->
                    startForegroundNotification(it, notification)
                }
            }
        }
        notifications.remove(id)

        // With nothing left the service leaves the foreground and drops its notification;
        // otherwise the id is cancelled, which also clears one detached by the hand-over above.
        if (notifications.isEmpty()) {
            foregroundServiceHelper.stopForeground()
        } else {
            notificationHelper.cancel(context, id, null)
        }
    }

    fun containsNotification(id: Int): Boolean = synchronized(this) {
        notifications.containsKey(id)
    }

    fun showNotification(id: Int, notification: Notification) = synchronized(this) {
        if (containsNotification(id)) {
            notificationHelper.notify(context, null, id, notification.build())
            notifications[id] = notification
        } else {
            startForegroundNotification(id, notification)
        }
    }

    private fun startForegroundNotification(id: Int, notification: Notification) =
        synchronized(this) {
            val builtNotification = notification.build()
            foregroundServiceHelper.startForeground(id, builtNotification)

            notifications[id] = notification

            currentForegroundId = id
        }
}
