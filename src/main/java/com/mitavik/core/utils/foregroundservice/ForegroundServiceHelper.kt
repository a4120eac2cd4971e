package com.mitavik.core.utils.foregroundservice

import android.app.Notification

/**
 * Abstraction for putting a service into the foreground and taking it out.
 */
interface ForegroundServiceHelper {
    fun startForeground(id: Int, notification: Notification)
    fun stopForeground()
}
