/*
 * Creates ShouldOpenPreRegistrationScreenUseCase objects on demand from an AccountRepository, an
 * OnBoardingRepository and an IsFeatureEnableUseCase. Only their javax.inject providers are kept,
 * so nothing is resolved until get() is called.
 */
package com.mitavik.onboarding.domain.usecase.account;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class ShouldOpenPreRegistrationScreenUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public ShouldOpenPreRegistrationScreenUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Every get() resolves the three providers in account, onboarding, feature order and wraps
    // them in a new instance. Nothing is cached here, so callers that need one shared copy must
    // rely on scoping outside this class.
    return new ShouldOpenPreRegistrationScreenUseCase(accountRepositoryProvider.get(), onBoardingRepositoryProvider.get(), isFeatureEnableUseCaseProvider.get());
  }
}
