/*
 * Produces a new NewRegistrationGetUserConsentUseCase on every get() call, handing it the
 * onboarding repository that the stored provider resolves at that moment; the factory caches
 * nothing between calls.
 */
package com.mitavik.onboarding.domain.usecase.preference;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class NewRegistrationGetUserConsentUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public NewRegistrationGetUserConsentUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new NewRegistrationGetUserConsentUseCase(onBoardingRepositoryProvider.get());
  }
}
