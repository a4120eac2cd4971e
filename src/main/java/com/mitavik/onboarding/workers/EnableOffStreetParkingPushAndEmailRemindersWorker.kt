/*
 * Background work that tries to enable off-street parking push and email reminders once. It
 * records whether a retry is still needed and logs a success or failure analytics event. Because
 * Result.failure() tells WorkManager not to rerun the work, the stored retry flag is the only
 * trace of a failed attempt.
 */
package com.mitavik.onboarding.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.onboarding.domain.usecase.reminder.EnableOffStreetParkingPushAndEmailRemindersUseCase
import com.mitavik.onboarding.domain.usecase.reminder.UpdateEnableLprRemindersRetryStatusUseCase
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager

internal class EnableOffStreetParkingPushAndEmailRemindersWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val enableOffStreetParkingPushAndEmailRemindersUseCase: EnableOffStreetParkingPushAndEmailRemindersUseCase,
    private val updateEnableLprRemindersRetryStatusUseCase: UpdateEnableLprRemindersRetryStatusUseCase,
    private val onBoardingAnalyticsManager: OnBoardingAnalyticsManager,
) : Worker(context, workerParams) {
    override fun doWork(): Result =
        if (enableOffStreetParkingPushAndEmailRemindersUseCase.enableOffStreetParkingPushAndEmailReminders().state == ResourceStatus.SUCCESS) {
            updateEnableLprRemindersRetryStatusUseCase.updateEnableLprRemindersRetryStatus(false)
            onBoardingAnalyticsManager.logSimpleEvent("LprRemindersEnabledSuccess")
            Result.success()
        } else {
            // Sets the retry flag before returning failure, because WorkManager will not schedule
            // this work again by itself.
            updateEnableLprRemindersRetryStatusUseCase.updateEnableLprRemindersRetryStatus(true)
            onBoardingAnalyticsManager.logSimpleEvent("LprRemindersEnabledFailure")
            Result.failure()
        }
}
