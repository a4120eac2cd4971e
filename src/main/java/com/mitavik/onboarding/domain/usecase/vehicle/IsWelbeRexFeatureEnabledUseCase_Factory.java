/*
 * Creates an IsWelbeRexFeatureEnabledUseCase per get() call from a feature-enable check and the
 * onboarding repository. Both are held as providers and resolved only inside get(), so a new
 * instance gets whatever the providers return at that moment.
 */
package com.mitavik.onboarding.domain.usecase.vehicle;

import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

/**
 * Raw Provider: get() returns Object, which callers cast to IsWelbeRexFeatureEnabledUseCase.
 */
public final class IsWelbeRexFeatureEnabledUseCase_Factory implements Provider {
  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public IsWelbeRexFeatureEnabledUseCase_Factory(
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Unlike the trial and Lpr factories, this one fetches the feature check before the
    // repository, matching its constructor, so no reordering happens between the fetch and the
    // constructor call.
    IsFeatureEnableUseCase isFeatureEnableUseCase = isFeatureEnableUseCaseProvider.get();
    OnBoardingRepository onBoardingRepository = onBoardingRepositoryProvider.get();
    return new IsWelbeRexFeatureEnabledUseCase(isFeatureEnableUseCase, onBoardingRepository);
  }
}
