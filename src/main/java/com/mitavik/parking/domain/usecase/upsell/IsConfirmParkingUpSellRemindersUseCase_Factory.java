/*
 * Supplies IsConfirmParkingUpSellRemindersUseCase objects for dependency injection from a provider
 * of the reminders up-sell feature check.
 */
package com.mitavik.parking.domain.usecase.upsell;

import dagger.internal.Provider;

public final class IsConfirmParkingUpSellRemindersUseCase_Factory implements Provider {
  private final javax.inject.Provider<IsParkingRemindersUpSellFeatureEnabledUseCase> isParkingRemindersUpSellFeatureEnabledUseCaseProvider;

  public IsConfirmParkingUpSellRemindersUseCase_Factory(
      javax.inject.Provider<IsParkingRemindersUpSellFeatureEnabledUseCase> isParkingRemindersUpSellFeatureEnabledUseCaseProvider) {
    // The provider is only stored here; it is first called from get(), once per call, each time
    // feeding a new use case.
    this.isParkingRemindersUpSellFeatureEnabledUseCaseProvider = isParkingRemindersUpSellFeatureEnabledUseCaseProvider;
  }

  @Override
  public final Object get() {
    return new IsConfirmParkingUpSellRemindersUseCase(isParkingRemindersUpSellFeatureEnabledUseCaseProvider.get());
  }
}
