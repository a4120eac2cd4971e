/*
 * Queues a one-time parking-action sync that WorkManager holds until the device has a network
 * connection.
 */
package com.mitavik.parking.utils.workers

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import javax.inject.Inject

/**
 * Scheduler to enqueue [SyncParkingActionsWorker]
 */
class SyncParkingActionsScheduler @Inject constructor(private val workManager: WorkManager) {

    /**
     * Each call enqueues a new, separate request with no unique name. Repeated calls can therefore
     * leave several syncs queued at the same time.
     */
    fun scheduleSync() {
        val syncDataWorkRequest = OneTimeWorkRequestBuilder<SyncParkingActionsWorker>()
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build(),
            ).build()

        // The request only runs once the CONNECTED constraint is met.
        workManager.enqueue(listOf(syncDataWorkRequest))
    }
}
