/*
 * Background job that copies the user's metrics into analytics user properties. It stops early for
 * logged-out users, then loads metrics through the retrieval use case and writes each pair to the
 * analytics manager.
 */
package com.mitavik.parking.ui.analytics

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.usecases.account.CheckIfUserLoggedInUseCase
import com.mitavik.parking.domain.usecase.search.RetrieveUserMetricsUseCase

class UserMetricsUpdateWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val userMetricsUseCase: RetrieveUserMetricsUseCase,
    private val checkIfUserLoggedInUseCase: CheckIfUserLoggedInUseCase,
    private val parkingAnalyticsManager: ParkingAnalyticsManager,
) : Worker(context, workerParameters) {
    override fun doWork(): Result {
        // Returning success here ends the job for logged-out users without scheduling a retry.
        if (!checkIfUserLoggedInUseCase.isUserLoggedIn()) return Result.success()

        val userMetricsResource = userMetricsUseCase.retrieveUserMetrics()
        when (userMetricsResource.state) {
            ResourceStatus.SUCCESS -> {
                // A successful status with a null value is treated like a failed load and retried.
                val userMetrics = userMetricsResource.value ?: return Result.retry()
                userMetrics.forEach {
                    parkingAnalyticsManager.setUserProperty(it.first, it.second)
                }
                return Result.success()
            }
            else -> {
                // Any status other than success asks WorkManager to run the job again later.
                return Result.retry()
            }
        }
    }
}
