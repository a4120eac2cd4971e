/*
 * Wires the app's utility services into the shared UtilsModule: two notification builder
 * factories, a WorkManager-backed notification scheduler and the MitavikDrariVikService.
 * provideDrariVikService takes a NotificationScheduler parameter, the same type that
 * provideNotificationScheduler returns.
 */
package com.mitavik.integration.core

import android.content.Context
import androidx.work.WorkManager
import com.mitavik.core.di.modules.UtilsModule
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ParkingActionRepository
import com.mitavik.core.domain.service.NotificationScheduler
import com.mitavik.core.domain.service.DrariVikService
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.utils.notification.NotificationBuilderFactory
import com.mitavik.integration.parking.MitavikDrariVikService
import com.mitavik.parking.ui.drarivik.active.worker.ActiveDrariVikScheduler

internal class MitavikUtilsModule(private val context: Context) : UtilsModule() {
    /**
     * The main factory posts to the marketing channel, while the factory for the plain
     * "notification_channel" is provided as the alternate.
     */
    override fun provideNotificationBuilderFactory(): NotificationBuilderFactory {
        return MarketingNotificationBuilderFactory
    }

    override fun provideAlternateNotificationBuilderFactory(): NotificationBuilderFactory {
        return DefaultNotificationBuilderFactory
    }

    override fun provideNotificationScheduler(
        workManager: WorkManager,
    ): NotificationScheduler {
        return ActiveDrariVikScheduler(workManager)
    }

    override fun provideDrariVikService(
        accountRepository: AccountRepository,
        parkingActionRepository: ParkingActionRepository,
        isFeatureEnableUseCase: IsFeatureEnableUseCase,
        notificationScheduler: NotificationScheduler,
    ): DrariVikService {
        // The service also gets the Context held by this module. The other four dependencies are
        // forwarded by name in a different order from the parameter list, and the named arguments
        // make that order irrelevant.
        return MitavikDrariVikService(
            context = context,
            parkingActionRepository = parkingActionRepository,
            accountRepository = accountRepository,
            isFeatureEnableUseCase = isFeatureEnableUseCase,
            notificationScheduler = notificationScheduler,
        )
    }
}
