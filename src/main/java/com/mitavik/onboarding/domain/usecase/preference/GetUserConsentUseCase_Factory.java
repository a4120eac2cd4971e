/*
 * Produces a new GetUserConsentUseCase for every get() call, backed by the onboarding repository
 * obtained from the stored provider at call time rather than when the factory is built.
 */
package com.mitavik.onboarding.domain.usecase.preference;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class GetUserConsentUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public GetUserConsentUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new GetUserConsentUseCase(onBoardingRepositoryProvider.get());
  }
}
