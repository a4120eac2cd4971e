/*
 * Builds a fresh GetPlansUseCase for every get() call, using the OnBoardingRepository that the
 * stored javax.inject provider returns at that moment, exposed as Object.
 */
package com.mitavik.onboarding.domain.usecase.chooseplan;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class GetPlansUseCase_Factory implements Provider {
  private javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public GetPlansUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new GetPlansUseCase(onBoardingRepositoryProvider.get());
  }
}
