/*
 * Creates the reminders service implementation around the WorkManager obtained from its provider.
 */
package com.mitavik.onboarding.di.modules

import androidx.work.WorkManager
import com.mitavik.onboarding.service.EnableOffStreetParkingPushAndEmailRemindersServiceImpl
import dagger.internal.Provider

class OnBoardingModule_ProvideEnableOffStreetParkingPushAndEmailRemindersServiceFactory(
    private val module: OnBoardingModule,
    private val workManagerProvider: javax.inject.Provider<WorkManager>,
) : Provider<EnableOffStreetParkingPushAndEmailRemindersServiceImpl> {
  /**
   * Returns the concrete Impl type rather than an interface, as a new instance on each call.
   */
  public override fun get(): EnableOffStreetParkingPushAndEmailRemindersServiceImpl =
      EnableOffStreetParkingPushAndEmailRemindersServiceImpl(workManagerProvider.get())
}
