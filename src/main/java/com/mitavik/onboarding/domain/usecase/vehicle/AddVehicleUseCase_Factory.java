/*
 * Creates a new AddVehicleUseCase each time get() is called, handing it whatever the stored
 * repository provider returns at that moment.
 */
package com.mitavik.onboarding.domain.usecase.vehicle;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class AddVehicleUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  /**
   * The provider is kept rather than its value, so the repository is looked up again on every
   * get().
   */
  public AddVehicleUseCase_Factory(javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new AddVehicleUseCase(onBoardingRepositoryProvider.get());
  }
}
