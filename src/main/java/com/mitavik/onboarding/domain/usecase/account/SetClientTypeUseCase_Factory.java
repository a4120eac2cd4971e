/*
 * Creates a new SetClientTypeUseCase each time get() runs, passing it the OnBoardingRepository
 * that the held javax.inject provider yields at that moment; the result is returned untyped as
 * Object.
 */
package com.mitavik.onboarding.domain.usecase.account;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class SetClientTypeUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public SetClientTypeUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new SetClientTypeUseCase(onBoardingRepositoryProvider.get());
  }
}
