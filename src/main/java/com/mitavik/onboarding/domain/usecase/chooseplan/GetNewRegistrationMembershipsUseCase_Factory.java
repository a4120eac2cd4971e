/*
 * Creates GetNewRegistrationMembershipsUseCase instances on demand. Each get() resolves an
 * OnBoardingRepository from the injected javax.inject provider and wraps it in a new use case
 * returned as a plain Object.
 */
package com.mitavik.onboarding.domain.usecase.chooseplan;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class GetNewRegistrationMembershipsUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public GetNewRegistrationMembershipsUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new GetNewRegistrationMembershipsUseCase(onBoardingRepositoryProvider.get());
  }
}
