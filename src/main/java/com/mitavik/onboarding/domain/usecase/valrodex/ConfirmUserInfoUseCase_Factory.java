/*
 * Creates a new ConfirmUserInfoUseCase per get() call, giving it the onboarding repository that
 * the stored provider yields at that time; only the provider is kept between calls.
 */
package com.mitavik.onboarding.domain.usecase.valrodex;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class ConfirmUserInfoUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public ConfirmUserInfoUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new ConfirmUserInfoUseCase(onBoardingRepositoryProvider.get());
  }
}
