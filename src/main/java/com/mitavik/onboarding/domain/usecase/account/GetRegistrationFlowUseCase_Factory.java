/*
 * Supplies GetRegistrationFlowUseCase instances. The constructor only keeps the
 * OnBoardingRepository provider. Each get call asks that provider for a repository at that moment
 * and wraps the result in a new use case.
 */
package com.mitavik.onboarding.domain.usecase.account;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class GetRegistrationFlowUseCase_Factory implements Provider<GetRegistrationFlowUseCase> {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public GetRegistrationFlowUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public GetRegistrationFlowUseCase get() {
    return new GetRegistrationFlowUseCase(onBoardingRepositoryProvider.get());
  }
}
