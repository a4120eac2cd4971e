/*
 * Supplies GetFormattedFeeUseCase instances, each wired with the OnBoardingRepository that the
 * stored provider returns when get() is invoked.
 */
package com.mitavik.onboarding.domain.usecase.country;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class GetFormattedFeeUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public GetFormattedFeeUseCase_Factory(
      Provider onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The repository lookup waits until this call, so creating the factory does not touch the
    // repository.
    return new GetFormattedFeeUseCase(onBoardingRepositoryProvider.get());
  }
}
