/*
 * Creates GetAccountProfileUseCase objects, storing an OnBoardingRepository provider that is not
 * asked for a repository until get() runs.
 */
package com.mitavik.onboarding.domain.usecase.account;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class GetAccountProfileUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public GetAccountProfileUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call builds a new use case from the provider's current result.
    return new GetAccountProfileUseCase(onBoardingRepositoryProvider.get());
  }
}
