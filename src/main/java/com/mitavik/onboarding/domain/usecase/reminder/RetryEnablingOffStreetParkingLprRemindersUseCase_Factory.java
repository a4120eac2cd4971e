/*
 * Creates RetryEnablingOffStreetParkingLprRemindersUseCase instances for injection from two
 * providers. One supplies the onboarding repository and the other the service that enables push
 * and email reminders, and both are resolved only inside get().
 */
package com.mitavik.onboarding.domain.usecase.reminder;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;
import com.mitavik.onboarding.domain.service.EnableOffStreetParkingPushAndEmailRemindersService;

import dagger.internal.Provider;

public final class RetryEnablingOffStreetParkingLprRemindersUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  private final javax.inject.Provider<EnableOffStreetParkingPushAndEmailRemindersService> enableOffStreetParkingPushAndEmailRemindersServiceProvider;

  /**
   * The service provider comes first here and the repository provider second, which is the reverse
   * of the order get() passes them on, so callers must keep this parameter order.
   */
  public RetryEnablingOffStreetParkingLprRemindersUseCase_Factory(
      Provider enableOffStreetParkingPushAndEmailRemindersServiceProvider,
      javax.inject.Provider onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.enableOffStreetParkingPushAndEmailRemindersServiceProvider = enableOffStreetParkingPushAndEmailRemindersServiceProvider;
  }

  @Override
  public final Object get() {
    return new RetryEnablingOffStreetParkingLprRemindersUseCase(onBoardingRepositoryProvider.get(), enableOffStreetParkingPushAndEmailRemindersServiceProvider.get());
  }
}
