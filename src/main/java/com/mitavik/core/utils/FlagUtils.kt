/*
 * Returns PendingIntent flags, adding FLAG_MUTABLE to FLAG_UPDATE_CURRENT on Android 12 (API 31)
 * and newer.
 */
package com.mitavik.core.utils

import android.app.PendingIntent
import android.os.Build

fun getPendingIntentFlags(): Int {
    return if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    } else {
        PendingIntent.FLAG_UPDATE_CURRENT
    }
}
