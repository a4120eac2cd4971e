/*
 * Hands out a new GetMembershipsUseCase per get() call. Its OnBoardingRepository is fetched lazily
 * from the stored javax.inject provider rather than captured when this factory is built.
 */
package com.mitavik.onboarding.domain.usecase.chooseplan;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class GetMembershipsUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public GetMembershipsUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new GetMembershipsUseCase(onBoardingRepositoryProvider.get());
  }
}
