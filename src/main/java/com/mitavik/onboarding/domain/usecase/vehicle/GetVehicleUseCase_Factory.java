/*
 * Returns a new GetVehicleUseCase on every get(), built from the single onboarding repository
 * provider stored at construction.
 */
package com.mitavik.onboarding.domain.usecase.vehicle;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class GetVehicleUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  /**
   * The provider is stored unresolved, so building this factory never touches the repository.
   */
  public GetVehicleUseCase_Factory(javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new GetVehicleUseCase(onBoardingRepositoryProvider.get());
  }
}
