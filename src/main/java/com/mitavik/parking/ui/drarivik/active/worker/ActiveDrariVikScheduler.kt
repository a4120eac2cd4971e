/*
 * Enqueues a one-time WorkManager job running ActiveDrariVikWorker, requested as expedited but run
 * as ordinary work once the expedited quota is exhausted.
 */
package com.mitavik.parking.ui.drarivik.active.worker

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import com.mitavik.core.domain.service.NotificationScheduler

/**
 * Scheduler for active parking notifications.
 */
class ActiveDrariVikScheduler(
    private val workManager: WorkManager,
) : NotificationScheduler {
    override fun scheduleNotifications() {
        val workRequest = OneTimeWorkRequestBuilder<ActiveDrariVikWorker>()
            .setExpedited(policy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()

        // APPEND_OR_REPLACE queues this request after any pending work under the same name, or
        // starts a new chain if that work failed or was cancelled.
        workManager.enqueueUniqueWork(
            ACTIVE_PARKING_NOTIFICATION_WORK_ID,
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            workRequest
        )
    }

    companion object {
        private const val ACTIVE_PARKING_NOTIFICATION_WORK_ID = "active_parking_notification_work"
    }
}
