/*
 * An open module whose provider methods throw NotImplementedError, except for the marketing one. A
 * subclass must override them before any graph needing these objects can be built. The marketing
 * factory reaches the primary factory through a virtual call, so it succeeds whenever
 * provideNotificationBuilderFactory is overridden, even if the marketing method itself is not.
 */
package com.mitavik.core.di.modules

import androidx.work.WorkManager
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ParkingActionRepository
import com.mitavik.core.domain.service.NotificationScheduler
import com.mitavik.core.domain.service.DrariVikService
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.utils.notification.NotificationBuilderFactory

open class UtilsModule {

  /**
   * Throws on any call in this base class, and the marketing method below also depends on an
   * override of this one.
   */
  open fun provideNotificationBuilderFactory(): NotificationBuilderFactory = throw NotImplementedError("Should be implemented on app level.")

  open fun provideAlternateNotificationBuilderFactory(): NotificationBuilderFactory = throw NotImplementedError("Should be implemented on app level.")

  /**
   * The marketing and Braze messages use the primary factory, which posts to the marketing channel.
   */
  open fun provideMarketingNotificationBuilderFactory(): NotificationBuilderFactory = provideNotificationBuilderFactory()

  open fun provideNotificationScheduler(workManager: WorkManager): NotificationScheduler = throw NotImplementedError("Should be implemented on app level.")

  open fun provideDrariVikService(
    accountRepository: AccountRepository,
    parkingActionRepository: ParkingActionRepository,
    isFeatureEnableUseCase: IsFeatureEnableUseCase,
    notificationScheduler: NotificationScheduler
  ): DrariVikService = throw NotImplementedError("Should be implemented on app level.")
}
