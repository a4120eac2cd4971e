/*
 * Produces a CheckIsLprToggleShownUseCase per get() call from two stored providers, one for the
 * onboarding repository and one for the feature-enable check, both resolved only when an instance
 * is requested.
 */
package com.mitavik.onboarding.domain.usecase.vehicle;

import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class CheckIsLprToggleShownUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public CheckIsLprToggleShownUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    OnBoardingRepository onBoardingRepository = onBoardingRepositoryProvider.get();
    IsFeatureEnableUseCase isFeatureEnableUseCase = isFeatureEnableUseCaseProvider.get();
    // The repository is fetched first but passed as the second argument, because the constructor
    // expects the feature check first.
    return new CheckIsLprToggleShownUseCase(isFeatureEnableUseCase, onBoardingRepository);
  }
}
