package com.mitavik.core.utils.notification

import android.content.Context

/**
 * cancel takes id before tag, the reverse of notify's order. The tag may be left out.
 */
interface NotificationHelper {
    fun notify(context: Context, tag: String? = null, id: Int, notification: android.app.Notification)
    fun cancel(context: Context, id: Int, tag: String? = null)
}
