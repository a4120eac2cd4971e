/*
 * Declares one operation that schedules notifications, with no arguments or result.
 */
package com.mitavik.core.domain.service

interface NotificationScheduler {
    fun scheduleNotifications()
}
