/*
 * Schedules a one-time background job that runs the off-street parking reminder worker once a
 * network is available. enableReminders only enqueues the job and returns right away.
 */
package com.mitavik.onboarding.service

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.mitavik.onboarding.domain.service.EnableOffStreetParkingPushAndEmailRemindersService
import com.mitavik.onboarding.workers.EnableOffStreetParkingPushAndEmailRemindersWorker

class EnableOffStreetParkingPushAndEmailRemindersServiceImpl(
    private val workManager: WorkManager,
) : EnableOffStreetParkingPushAndEmailRemindersService {

    override fun enableReminders() {
        // Any connected network type meets the constraint, so while offline the work waits and
        // then runs once connectivity returns.
        val request =
            OneTimeWorkRequestBuilder<EnableOffStreetParkingPushAndEmailRemindersWorker>().setConstraints(
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            ).build()
        workManager.enqueue(listOf(request))
    }
}
