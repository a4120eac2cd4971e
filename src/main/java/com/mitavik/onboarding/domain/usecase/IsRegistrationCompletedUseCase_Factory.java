/*
 * Supplies IsRegistrationCompletedUseCase objects, keeping an OnBoardingRepository provider that
 * is queried only when get() is called.
 */
package com.mitavik.onboarding.domain.usecase;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class IsRegistrationCompletedUseCase_Factory implements Provider {
  private javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public IsRegistrationCompletedUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call makes a separate use case with the repository the provider returns then.
    return new IsRegistrationCompletedUseCase(onBoardingRepositoryProvider.get());
  }
}
