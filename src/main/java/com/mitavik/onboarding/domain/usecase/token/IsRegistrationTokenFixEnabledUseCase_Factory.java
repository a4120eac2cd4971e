/*
 * Builds IsRegistrationTokenFixEnabledUseCase instances for injection from two providers: one for
 * the onboarding repository and one for the general feature-enabled check use case.
 */
package com.mitavik.onboarding.domain.usecase.token;

import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class IsRegistrationTokenFixEnabledUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public IsRegistrationTokenFixEnabledUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The repository is resolved before the feature check, so any construction behind those two
    // providers happens in that order.
    OnBoardingRepository onBoardingRepository = onBoardingRepositoryProvider.get();
    IsFeatureEnableUseCase isFeatureEnableUseCase = isFeatureEnableUseCaseProvider.get();
    // The arguments go in feature check first, which is the reverse of the factory's constructor
    // order.
    return new IsRegistrationTokenFixEnabledUseCase(isFeatureEnableUseCase, onBoardingRepository);
  }
}
