/*
 * Produces GetClientTypeUseCase objects, holding an OnBoardingRepository provider until a use case
 * is needed.
 */
package com.mitavik.onboarding.domain.usecase.account;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class GetClientTypeUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public GetClientTypeUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Returns a fresh use case every call, built on whatever repository the provider yields then.
    return new GetClientTypeUseCase(onBoardingRepositoryProvider.get());
  }
}
