/*
 * Produces CheckRegistrationIsCompletedFromIdentifyUseCase objects, keeping an
 * OnBoardingRepository provider that is resolved only when get() is called.
 */
package com.mitavik.onboarding.domain.usecase.account;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class CheckRegistrationIsCompletedFromIdentifyUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public CheckRegistrationIsCompletedFromIdentifyUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Every call returns a distinct use case built with the repository the provider gives at that
    // time.
    return new CheckRegistrationIsCompletedFromIdentifyUseCase(onBoardingRepositoryProvider.get());
  }
}
