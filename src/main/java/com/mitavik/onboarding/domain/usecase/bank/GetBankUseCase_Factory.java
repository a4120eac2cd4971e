/*
 * Constructs a new GetBankUseCase on each get() call from the OnBoardingRepository supplied by the
 * held javax.inject provider, returning it as an Object through Dagger's internal Provider.
 */
package com.mitavik.onboarding.domain.usecase.bank;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class GetBankUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public GetBankUseCase_Factory(javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new GetBankUseCase(onBoardingRepositoryProvider.get());
  }
}
