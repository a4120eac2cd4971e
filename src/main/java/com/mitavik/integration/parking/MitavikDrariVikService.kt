/*
 * Decides whether to show the active-parking DrariVik display and, if so, starts it in the way the
 * device supports. showDrariVik reads the current account and goes on only when its parking
 * history holds at least one entry. startActiveDrariVik then picks exactly one of four launch
 * paths from the Android version and two feature flags. That path either schedules notifications
 * or starts a service.
 */
package com.mitavik.integration.parking

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ParkingActionRepository
import com.mitavik.core.domain.service.NotificationScheduler
import com.mitavik.core.domain.service.DrariVikService
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.parking.ui.drarivik.active.ActiveDrariVikService
import com.mitavik.parking.ui.drarivik.active.ActiveParkingImmediateNotificationService

class MitavikDrariVikService(
    val context: Context,
    private val parkingActionRepository: ParkingActionRepository,
    private val accountRepository: AccountRepository,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val notificationScheduler: NotificationScheduler
) : DrariVikService {

    override fun showDrariVik() {
        // A missing current account and an account with empty parking history both give null here,
        // so nothing is started.
        val currentAccount = accountRepository.getCurrentAccount()?.takeIf { account ->
            account.shouldShowDrariVik(parkingActionRepository)
        }

        if (currentAccount != null) {
            startActiveDrariVik()
        }
    }

    /**
     * True when the repository returns at least one history entry for this account.
     */
    private fun Account.shouldShowDrariVik(parkingActionRepository: ParkingActionRepository): Boolean =
        parkingActionRepository.getParkingHistory(this)
            .isNotEmpty()

    private fun startActiveDrariVik() {
        // Branches are tried in order and only the first match runs. On Android 12+ with both
        // flags on, only scheduleNotifications is called. With neither flag on, Android 12 falls
        // through to the Android 8+ branch and starts ActiveDrariVikService. The flag lookups run
        // only on Android 12+, because && short-circuits.
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && isFeatureEnableUseCase.isFeatureEnabled(
                Feature.ENABLE_WORKER_NOTIFICATION
            ) -> {
                notificationScheduler.scheduleNotifications()
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && isFeatureEnableUseCase.isFeatureEnabled(
                Feature.ENABLE_IMMEDIATE_NOTIFICATION_ANDROID_12
            ) -> {
                // should post the notification on the main thread for Android 12 devices
                Handler(Looper.getMainLooper()).post {
                    context.startForegroundService(Intent(
                        context,
                        ActiveParkingImmediateNotificationService::class.java
                    ))
                }
            }

            // startForegroundService exists only from API 26, so older devices take the plain
            // startService branch below.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                // should post the notification on the main thread for Android 8+ devices
                Handler(Looper.getMainLooper()).post {
                    context.startForegroundService(Intent(
                        context,
                        ActiveDrariVikService::class.java
                    ))
                }
            }

            else -> {
                context.startService(Intent(context, ActiveDrariVikService::class.java))
            }
        }
    }
}
