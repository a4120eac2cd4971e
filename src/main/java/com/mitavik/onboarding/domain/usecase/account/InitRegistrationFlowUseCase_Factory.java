/*
 * Supplies InitRegistrationFlowUseCase objects from an OnBoardingRepository provider. The provider
 * is stored untouched by the constructor. get reads it once per call and hands the repository to a
 * freshly constructed use case.
 */
package com.mitavik.onboarding.domain.usecase.account;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class InitRegistrationFlowUseCase_Factory implements Provider<InitRegistrationFlowUseCase> {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public InitRegistrationFlowUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public InitRegistrationFlowUseCase get() {
    return new InitRegistrationFlowUseCase(onBoardingRepositoryProvider.get());
  }
}
