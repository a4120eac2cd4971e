/*
 * Supplies a new MarkTemporaryVehicleInfoScreenAsDisplayedUseCase on each get(), built around the
 * onboarding repository provider.
 */
package com.mitavik.onboarding.domain.usecase.vehicle;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class MarkTemporaryVehicleInfoScreenAsDisplayedUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public MarkTemporaryVehicleInfoScreenAsDisplayedUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  /**
   * Every call constructs a fresh use case and resolves the repository again.
   */
  @Override
  public final Object get() {
    return new MarkTemporaryVehicleInfoScreenAsDisplayedUseCase(onBoardingRepositoryProvider.get());
  }
}
