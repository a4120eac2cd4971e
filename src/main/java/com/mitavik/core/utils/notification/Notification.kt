/*
 * Base type holding a Context; subclasses build a platform notification.
 */
package com.mitavik.core.utils.notification

import android.content.Context

abstract class Notification(val context: Context) {
    abstract fun build(): android.app.Notification
}
