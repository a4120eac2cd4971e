/*
 * Each get() call builds a fresh ValidateCompanyNumberUseCase around the OnBoardingRepository
 * obtained from the held javax.inject provider. The repository is looked up only then, never at
 * construction time.
 */
package com.mitavik.onboarding.domain.usecase.account;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class ValidateCompanyNumberUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public ValidateCompanyNumberUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new ValidateCompanyNumberUseCase(onBoardingRepositoryProvider.get());
  }
}
