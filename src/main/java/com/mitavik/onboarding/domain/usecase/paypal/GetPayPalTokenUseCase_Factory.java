/*
 * Creates a new GetPayPalTokenUseCase per get() call; the onboarding repository is fetched from
 * the stored provider at that point, so its lifetime is decided by that provider.
 */
package com.mitavik.onboarding.domain.usecase.paypal;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class GetPayPalTokenUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public GetPayPalTokenUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new GetPayPalTokenUseCase(onBoardingRepositoryProvider.get());
  }
}
