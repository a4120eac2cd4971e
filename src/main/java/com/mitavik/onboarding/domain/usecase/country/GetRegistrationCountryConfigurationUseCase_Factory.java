/*
 * Produces GetRegistrationCountryConfigurationUseCase objects on request; its only dependency, an
 * OnBoardingRepository, comes from the provider passed to the constructor and is fetched again on
 * every get() call.
 */
package com.mitavik.onboarding.domain.usecase.country;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class GetRegistrationCountryConfigurationUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public GetRegistrationCountryConfigurationUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The result is returned as Object to satisfy the raw Provider interface, so callers receive
    // the use case untyped.
    return new GetRegistrationCountryConfigurationUseCase(onBoardingRepositoryProvider.get());
  }
}
