/*
 * Hands out GetCreditCardSessionUseCase instances, each built around the OnBoardingRepository that
 * the stored provider returns at call time.
 */
package com.mitavik.onboarding.domain.usecase.creditcard;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class GetCreditCardSessionUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public GetCreditCardSessionUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    // A new use case is created per call, so any per-instance state it holds is not shared between
    // injections.
    return new GetCreditCardSessionUseCase(onBoardingRepositoryProvider.get());
  }
}
