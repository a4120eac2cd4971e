/*
 * Builds a TemporaryVehicleInfoScreenShouldBeDisplayedUseCase on demand from three stored
 * providers: account repository, onboarding repository and feature-enable check. Nothing is
 * resolved at construction. Each get() pulls all three in turn and passes them in the same order
 * to the constructor, returning a new instance.
 */
package com.mitavik.onboarding.domain.usecase.vehicle;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class TemporaryVehicleInfoScreenShouldBeDisplayedUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  /**
   * This third dependency is what sets this factory apart from the default-screen one, which takes
   * only the two repositories.
   */
  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public TemporaryVehicleInfoScreenShouldBeDisplayedUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The three providers are called in declaration order, and the arguments below follow that
    // same order: account, onboarding, then feature check.
    AccountRepository accountRepository = accountRepositoryProvider.get();
    OnBoardingRepository onBoardingRepository = onBoardingRepositoryProvider.get();
    IsFeatureEnableUseCase isFeatureEnableUseCase = isFeatureEnableUseCaseProvider.get();
    return new TemporaryVehicleInfoScreenShouldBeDisplayedUseCase(accountRepository, onBoardingRepository, isFeatureEnableUseCase);
  }
}
