/*
 * Returns a new NewRegistrationAddVehicleUseCase on every get(), backed by the stored onboarding
 * repository provider.
 */
package com.mitavik.onboarding.domain.usecase.vehicle;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class NewRegistrationAddVehicleUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  /**
   * Construction only captures the provider, so the repository is looked up lazily on each get().
   */
  public NewRegistrationAddVehicleUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new NewRegistrationAddVehicleUseCase(onBoardingRepositoryProvider.get());
  }
}
