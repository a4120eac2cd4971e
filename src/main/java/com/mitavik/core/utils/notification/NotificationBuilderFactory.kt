/*
 * Supplies AndroidX NotificationCompat.Builder instances from a Context behind an interface.
 */
package com.mitavik.core.utils.notification

import android.content.Context
import androidx.core.app.NotificationCompat

interface NotificationBuilderFactory {
    fun createBuilder(context: Context): NotificationCompat.Builder
}
