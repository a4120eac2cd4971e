/*
 * Background job that sends audit logs once per run.
 */
package com.mitavik.core.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.mitavik.core.domain.usecases.audit.SendAuditLogsUseCase

class FrontendLoggingWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val sendAuditLogsUseCase: SendAuditLogsUseCase
) :
    Worker(appContext, workerParams) {

    override fun doWork(): Result {
        // Any exception is printed and reported as failure, so WorkManager does not retry this
        // run; success needs sendAuditLogs to return without throwing.
        return try {
            sendAuditLogsUseCase.sendAuditLogs()
            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure()
        }
    }

    companion object {
        private val TAG = FrontendLoggingWorker::class.simpleName
    }
}
