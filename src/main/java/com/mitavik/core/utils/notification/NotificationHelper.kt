package com.mitavik.core.utils.notification

import android.content.Context

/**
 * cancel takes id before tag, the reverse of notify's order.
 */
interface NotificationHelper {
    fun notify(context: Context, tag: String, id: Int, notification: android.app.Notification)
    fun cancel(context: Context, id: Int, tag: String)
}
