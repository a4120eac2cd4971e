/*
 * Returns a new GetSelectedPlanUseCase each time get() runs. The OnBoardingRepository it needs is
 * pulled from the held javax.inject provider only at that point and passed straight to the
 * constructor.
 */
package com.mitavik.onboarding.domain.usecase.chooseplan;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class GetSelectedPlanUseCase_Factory implements Provider {
  private javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public GetSelectedPlanUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new GetSelectedPlanUseCase(onBoardingRepositoryProvider.get());
  }
}
