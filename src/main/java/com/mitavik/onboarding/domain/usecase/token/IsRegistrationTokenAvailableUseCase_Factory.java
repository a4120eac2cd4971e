/*
 * Supplies IsRegistrationTokenAvailableUseCase instances for injection. The onboarding repository
 * is resolved from its provider only inside get().
 */
package com.mitavik.onboarding.domain.usecase.token;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class IsRegistrationTokenAvailableUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public IsRegistrationTokenAvailableUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Every call creates a fresh use case around the repository the provider returns at that time.
    return new IsRegistrationTokenAvailableUseCase(onBoardingRepositoryProvider.get());
  }
}
