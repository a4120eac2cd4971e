/*
 * Creates a fresh UpdateRegisterWithPayPalInfoUseCase on each get() call, passing it the
 * onboarding repository that the stored provider returns then; reuse across calls depends only on
 * that provider.
 */
package com.mitavik.onboarding.domain.usecase.paypal;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class UpdateRegisterWithPayPalInfoUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public UpdateRegisterWithPayPalInfoUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new UpdateRegisterWithPayPalInfoUseCase(onBoardingRepositoryProvider.get());
  }
}
