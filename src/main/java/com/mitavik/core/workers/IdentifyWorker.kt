/*
 * Background job that runs the periodic identify update for the active account and maps its
 * outcome to a WorkManager result.
 */
package com.mitavik.core.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.usecases.account.UpdateIdentifyForActiveAccountPeriodicallyUseCase

class IdentifyWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val updateIdentifyForActiveAccountPeriodicallyUseCase: UpdateIdentifyForActiveAccountPeriodicallyUseCase
) : Worker(context, workerParameters) {

    /**
     * Any status other than SUCCESS asks WorkManager to retry the work later.
     */
    override fun doWork(): Result =
        if (updateIdentifyForActiveAccountPeriodicallyUseCase.updateIdentifyForActiveAccountPeriodically().state == ResourceStatus.SUCCESS) Result.success() else Result.retry()
}
