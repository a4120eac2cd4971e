/*
 * Supplies CheckIsAddressLookUpEnabledUseCase objects from a stored OnBoardingRepository provider,
 * which is not resolved until get() runs.
 */
package com.mitavik.onboarding.domain.usecase.account;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class CheckIsAddressLookUpEnabledUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public CheckIsAddressLookUpEnabledUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Builds a new use case on each call, asking the provider for the repository every time.
    return new CheckIsAddressLookUpEnabledUseCase(onBoardingRepositoryProvider.get());
  }
}
