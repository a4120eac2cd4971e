/*
 * Creates IsRegisterWithPayPalEnabledUseCase instances from two dependencies, the onboarding
 * repository and IsFeatureEnableUseCase. Each get() resolves both from their providers and builds
 * a new use case, so the feature-check use case comes through the graph rather than being
 * constructed here.
 */
package com.mitavik.onboarding.domain.usecase.frontdesk;

import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class IsRegisterWithPayPalEnabledUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public IsRegisterWithPayPalEnabledUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The repository is fetched before the feature use case, but the constructor below takes them
    // the other way round, feature use case first.
    OnBoardingRepository onBoardingRepository = onBoardingRepositoryProvider.get();
    IsFeatureEnableUseCase isFeatureEnableUseCase = isFeatureEnableUseCaseProvider.get();
    return new IsRegisterWithPayPalEnabledUseCase(isFeatureEnableUseCase, onBoardingRepository);
  }
}
