/*
 * Builds FinalizeAllarenRegistrationSessionUseCase objects, keeping only an OnBoardingRepository
 * provider so the repository is looked up when get() runs, not when the factory is made.
 */
package com.mitavik.onboarding.domain.usecase;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class FinalizeAllarenRegistrationSessionUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public FinalizeAllarenRegistrationSessionUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call returns a new use case around whatever the provider yields.
    return new FinalizeAllarenRegistrationSessionUseCase(onBoardingRepositoryProvider.get());
  }
}
