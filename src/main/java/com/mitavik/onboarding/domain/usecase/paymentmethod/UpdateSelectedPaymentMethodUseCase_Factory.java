/*
 * Supplies a new UpdateSelectedPaymentMethodUseCase on every get() call, backed by an onboarding
 * repository that is looked up from the stored provider at that moment rather than at
 * construction.
 */
package com.mitavik.onboarding.domain.usecase.paymentmethod;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class UpdateSelectedPaymentMethodUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public UpdateSelectedPaymentMethodUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new UpdateSelectedPaymentMethodUseCase(onBoardingRepositoryProvider.get());
  }
}
