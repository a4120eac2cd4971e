/*
 * Returns a new StorePayPalUseCase on each get() call, wiring in whatever onboarding repository
 * the stored provider yields at that moment; the factory keeps only the provider.
 */
package com.mitavik.onboarding.domain.usecase.paypal;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class StorePayPalUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public StorePayPalUseCase_Factory(javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new StorePayPalUseCase(onBoardingRepositoryProvider.get());
  }
}
