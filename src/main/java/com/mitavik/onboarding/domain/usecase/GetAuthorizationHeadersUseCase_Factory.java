/*
 * Produces GetAuthorizationHeadersUseCase objects from a stored OnBoardingRepository provider;
 * nothing is resolved until get() is called.
 */
package com.mitavik.onboarding.domain.usecase;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class GetAuthorizationHeadersUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public GetAuthorizationHeadersUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    // A new use case per call, with the repository fetched from the provider each time.
    return new GetAuthorizationHeadersUseCase(onBoardingRepositoryProvider.get());
  }
}
