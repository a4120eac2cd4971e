/*
 * Supplies OnBoardingShouldGroupPackagesUseCase objects that depend on an OnBoardingRepository.
 * The repository provider is kept by the constructor and only consulted in get. Each call yields a
 * newly built use case.
 */
package com.mitavik.onboarding.domain.usecase.account;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class OnBoardingShouldGroupPackagesUseCase_Factory implements Provider<OnBoardingShouldGroupPackagesUseCase> {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public OnBoardingShouldGroupPackagesUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public OnBoardingShouldGroupPackagesUseCase get() {
    return new OnBoardingShouldGroupPackagesUseCase(onBoardingRepositoryProvider.get());
  }
}
