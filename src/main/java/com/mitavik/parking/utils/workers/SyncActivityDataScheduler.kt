package com.mitavik.parking.utils.workers

import androidx.work.WorkManager
import javax.inject.Inject

/**
 * Scheduler to sync activity data on a background task by WorkManager
 */
class SyncActivityDataScheduler @Inject constructor(
    val workManager: WorkManager,
)
