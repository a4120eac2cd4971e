/*
 * Runs the parking-action sync as a WorkManager job, with a bounded number of retries.
 */
package com.mitavik.parking.utils.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.usecases.parking.SyncParkingActionsUseCase

/**
 * Worker to sync parking actions on a background task by WorkManager
 */
class SyncParkingActionsWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val syncParkingActionsUseCase: SyncParkingActionsUseCase,
) : Worker(context, workerParameters) {

    /**
     * runAttemptCount starts at 0, so runs 0, 1 and 2 return retry, and the fourth run (count 3)
     * gives up with failure. Any state other than SUCCESS counts as a failed run.
     */
    override fun doWork(): Result =
        if (syncParkingActionsUseCase.syncParkingActions().state == ResourceStatus.SUCCESS) {
            Result.success()
        } else if (runAttemptCount < 3) {
            Result.retry()
        } else {
            Result.failure()
        }
}
