/*
 * NotificationHelper backed by NotificationManagerCompat. A notification is identified by its tag
 * and id together, so cancel must get the same pair that was used to post it.
 */
package com.mitavik.core.utils.notification

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Posts and removes notifications through the system notification manager.
 */
class DefaultNotificationHelper : NotificationHelper {

    @SuppressLint("MissingPermission")
    override fun notify(context: Context, tag: String?, id: Int, notification: android.app.Notification) {
        NotificationManagerCompat.from(context).notify(tag, id, notification)
    }

    /**
     * The parameters here come as id then tag, the reverse of notify.
     */
    override fun cancel(context: Context, id: Int, tag: String?) {
        NotificationManagerCompat.from(context).cancel(tag, id)
    }
}
