/*
 * Produces NewRegistrationGetAllarenSessionUseCase objects from a stored OnBoardingRepository
 * provider, deferring repository lookup to get().
 */
package com.mitavik.onboarding.domain.usecase;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class NewRegistrationGetAllarenSessionUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public NewRegistrationGetAllarenSessionUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Returns a new use case on every call; the provider is consulted each time rather than cached
    // here.
    return new NewRegistrationGetAllarenSessionUseCase(onBoardingRepositoryProvider.get());
  }
}
