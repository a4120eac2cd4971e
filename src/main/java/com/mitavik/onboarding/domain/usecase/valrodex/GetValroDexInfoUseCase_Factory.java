package com.mitavik.onboarding.domain.usecase.valrodex;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

/**
 * Dagger factory for GetValroDexInfoUseCase. The repository provider is stored and
 * resolved on each get().
 */
public final class GetValroDexInfoUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public GetValroDexInfoUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  /**
   * No instance is cached; every call yields a new use case.
   */
  @Override
  public final Object get() {
    return new GetValroDexInfoUseCase(onBoardingRepositoryProvider.get());
  }
}
