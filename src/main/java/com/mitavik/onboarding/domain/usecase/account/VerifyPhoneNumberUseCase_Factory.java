/*
 * Produces a new VerifyPhoneNumberUseCase whenever get() is invoked. It resolves an
 * OnBoardingRepository from the stored javax.inject provider at that point and returns the
 * instance as an untyped Object.
 */
package com.mitavik.onboarding.domain.usecase.account;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class VerifyPhoneNumberUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public VerifyPhoneNumberUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new VerifyPhoneNumberUseCase(onBoardingRepositoryProvider.get());
  }
}
