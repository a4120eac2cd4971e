/*
 * Implements the metrics service with WorkManager. Each call builds and enqueues one one-time
 * request for the metrics update worker, which is constrained to run only while a network is
 * connected.
 */
package com.mitavik.parking.service

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import com.mitavik.parking.domain.service.UserMetricsService
import com.mitavik.parking.ui.analytics.UserMetricsUpdateWorker

class UserMetricsServiceImpl(private val workManager: WorkManager) : UserMetricsService {
    override fun scheduleUserMetricsSync() {
        val request: OneTimeWorkRequest = OneTimeWorkRequestBuilder<UserMetricsUpdateWorker>()
            .setConstraints(
                Constraints(requiredNetworkType = NetworkType.CONNECTED),
            ).build()

        // This is a plain enqueue rather than unique work, so repeated calls queue separate runs.
        workManager.enqueue(listOf(request))
    }
}
