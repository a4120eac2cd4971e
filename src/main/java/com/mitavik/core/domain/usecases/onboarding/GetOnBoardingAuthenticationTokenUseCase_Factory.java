/*
 * Creates GetOnBoardingAuthenticationTokenUseCase with an OnBoardingAuthenticationRepository
 * obtained from the stored provider. The repository is fetched at each get() call, not when the
 * factory is built.
 */
package com.mitavik.core.domain.usecases.onboarding;

import com.mitavik.core.domain.repository.OnBoardingAuthenticationRepository;

import dagger.internal.Provider;

public final class GetOnBoardingAuthenticationTokenUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingAuthenticationRepository> onBoardingAuthenticationRepositoryProvider;

  public GetOnBoardingAuthenticationTokenUseCase_Factory(
      javax.inject.Provider<OnBoardingAuthenticationRepository> onBoardingAuthenticationRepositoryProvider) {
    this.onBoardingAuthenticationRepositoryProvider = onBoardingAuthenticationRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Returns a new use case on each call, typed as Object through the raw Provider interface.
    return new GetOnBoardingAuthenticationTokenUseCase(onBoardingAuthenticationRepositoryProvider.get());
  }
}
