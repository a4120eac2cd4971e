/*
 * Builds an UpdatePayPalPaymentMethodUseCase per get() call around the onboarding repository taken
 * from the stored provider; no use case instance is reused by this factory between calls.
 */
package com.mitavik.onboarding.domain.usecase.paypal;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class UpdatePayPalPaymentMethodUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public UpdatePayPalPaymentMethodUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new UpdatePayPalPaymentMethodUseCase(onBoardingRepositoryProvider.get());
  }
}
