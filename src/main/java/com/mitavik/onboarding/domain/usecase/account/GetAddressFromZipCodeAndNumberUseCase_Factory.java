/*
 * Supplies GetAddressFromZipCodeAndNumberUseCase objects from a stored OnBoardingRepository
 * provider, deferring the repository lookup to get().
 */
package com.mitavik.onboarding.domain.usecase.account;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class GetAddressFromZipCodeAndNumberUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public GetAddressFromZipCodeAndNumberUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    // One new use case per call, with the repository requested from the provider each time.
    return new GetAddressFromZipCodeAndNumberUseCase(onBoardingRepositoryProvider.get());
  }
}
