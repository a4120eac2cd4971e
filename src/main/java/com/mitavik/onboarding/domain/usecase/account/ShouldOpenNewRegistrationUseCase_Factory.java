/*
 * Supplies ShouldOpenNewRegistrationUseCase instances through Dagger's raw Provider interface.
 * Each get() call combines an OnBoardingRepository and an IsFeatureEnableUseCase taken from two
 * javax.inject providers.
 */
package com.mitavik.onboarding.domain.usecase.account;

import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class ShouldOpenNewRegistrationUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public ShouldOpenNewRegistrationUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The providers are resolved into locals, repository first and then the feature check. The use
    // case constructor takes them in the reverse order, so changing either parameter order means
    // updating both sides.
    OnBoardingRepository onBoardingRepository = onBoardingRepositoryProvider.get();
    IsFeatureEnableUseCase isFeatureEnableUseCase = isFeatureEnableUseCaseProvider.get();
    return new ShouldOpenNewRegistrationUseCase(isFeatureEnableUseCase, onBoardingRepository);
  }
}
