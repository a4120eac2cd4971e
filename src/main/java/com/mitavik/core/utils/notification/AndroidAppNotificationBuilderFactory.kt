/*
 * Supplies platform Notification.Builder instances from a Context behind an interface.
 */
package com.mitavik.core.utils.notification

import android.content.Context

interface AndroidAppNotificationBuilderFactory {
    fun createBuilder(context: Context): android.app.Notification.Builder
}
