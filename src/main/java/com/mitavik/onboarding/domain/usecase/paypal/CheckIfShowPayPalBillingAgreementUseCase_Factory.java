/*
 * Hands out a new CheckIfShowPayPalBillingAgreementUseCase on every get() call, resolving the
 * onboarding repository from its provider each time so this factory itself holds no repository
 * instance.
 */
package com.mitavik.onboarding.domain.usecase.paypal;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class CheckIfShowPayPalBillingAgreementUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public CheckIfShowPayPalBillingAgreementUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new CheckIfShowPayPalBillingAgreementUseCase(onBoardingRepositoryProvider.get());
  }
}
