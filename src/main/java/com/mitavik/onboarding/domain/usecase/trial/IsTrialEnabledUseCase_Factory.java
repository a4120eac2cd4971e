/*
 * Supplies a new IsTrialEnabledUseCase on each get() call, resolving the onboarding repository and
 * the feature-enable check from the providers stored at construction.
 */
package com.mitavik.onboarding.domain.usecase.trial;

import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class IsTrialEnabledUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public IsTrialEnabledUseCase_Factory(javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    OnBoardingRepository onBoardingRepository = onBoardingRepositoryProvider.get();
    IsFeatureEnableUseCase isFeatureEnableUseCase = isFeatureEnableUseCaseProvider.get();
    // The constructor takes the feature check first and the repository second, which is the
    // reverse of the order they are fetched in above. The fetch order only decides which provider
    // runs first.
    return new IsTrialEnabledUseCase(isFeatureEnableUseCase, onBoardingRepository);
  }
}
