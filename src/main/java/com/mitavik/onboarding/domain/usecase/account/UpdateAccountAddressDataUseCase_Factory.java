/*
 * Returns a new UpdateAccountAddressDataUseCase from each get() call, wiring in whichever
 * OnBoardingRepository the stored javax.inject provider hands back, and exposes it as an Object
 * via Dagger's Provider interface.
 */
package com.mitavik.onboarding.domain.usecase.account;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class UpdateAccountAddressDataUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public UpdateAccountAddressDataUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new UpdateAccountAddressDataUseCase(onBoardingRepositoryProvider.get());
  }
}
