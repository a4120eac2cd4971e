/*
 * Runs the activity-data sync as a WorkManager job and maps the use case's result to success,
 * retry or failure. The sync call blocks inside doWork, which WorkManager runs off the main
 * thread.
 */
package com.mitavik.parking.utils.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.usecases.activity.SyncActivityDataUseCase

/**
 * The use case is a constructor argument, so a WorkerFactory that supplies it must build this
 * worker.
 */
class SyncActivityDataWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val syncActivityDataUseCase: SyncActivityDataUseCase,
) : Worker(context, workerParameters) {

    /**
     * Any state other than SUCCESS counts as a failed run.
     */
    override fun doWork(): Result =
        if (syncActivityDataUseCase.syncActivityData().state == ResourceStatus.SUCCESS) {
            Result.success()
        } else if (runAttemptCount < 3) {
            Result.retry()
        } else {
            Result.failure()
        }
}
