/*
 * Builds a new SetAccountActiveUseCase on every get() call by resolving an OnBoardingRepository
 * from the stored javax.inject provider, then returns it as a plain Object through Dagger's
 * internal Provider interface.
 */
package com.mitavik.onboarding.domain.usecase.account;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class SetAccountActiveUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public SetAccountActiveUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new SetAccountActiveUseCase(onBoardingRepositoryProvider.get());
  }
}
