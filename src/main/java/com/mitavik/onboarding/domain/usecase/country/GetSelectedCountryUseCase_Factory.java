/*
 * Creates GetSelectedCountryUseCase instances for injection, handing each one the
 * OnBoardingRepository obtained from its provider.
 */
package com.mitavik.onboarding.domain.usecase.country;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class GetSelectedCountryUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public GetSelectedCountryUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Nothing is cached here, so two get() calls yield two distinct use case objects.
    return new GetSelectedCountryUseCase(onBoardingRepositoryProvider.get());
  }
}
