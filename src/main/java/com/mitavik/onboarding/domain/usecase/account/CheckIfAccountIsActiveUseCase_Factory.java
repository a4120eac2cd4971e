/*
 * Creates CheckIfAccountIsActiveUseCase objects, holding an OnBoardingRepository provider until a
 * use case is requested.
 */
package com.mitavik.onboarding.domain.usecase.account;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class CheckIfAccountIsActiveUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public CheckIfAccountIsActiveUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    // A fresh use case each call, given whatever repository the provider supplies at that point.
    return new CheckIfAccountIsActiveUseCase(onBoardingRepositoryProvider.get());
  }
}
