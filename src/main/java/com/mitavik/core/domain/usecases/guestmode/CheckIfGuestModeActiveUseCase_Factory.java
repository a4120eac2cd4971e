/*
 * Supplies CheckIfGuestModeActiveUseCase objects for Dagger injection. Unlike the other factories
 * here, two of its dependencies are themselves use cases,
 * CheckIfCountryConfigurationSelectedUseCase and IsFeatureEnableUseCase, alongside the account
 * repository. Each dependency comes from a stored provider.
 */
package com.mitavik.core.domain.usecases.guestmode;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.usecases.account.CheckIfCountryConfigurationSelectedUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;

import dagger.internal.Provider;

public final class CheckIfGuestModeActiveUseCase_Factory implements Provider<CheckIfGuestModeActiveUseCase> {
  private final javax.inject.Provider<CheckIfCountryConfigurationSelectedUseCase> checkIfCountryConfigurationSelectedUseCaseProvider;

  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Only stores the three providers, so the dependent use cases are not built until get() runs.
   */
  public CheckIfGuestModeActiveUseCase_Factory(
      javax.inject.Provider<CheckIfCountryConfigurationSelectedUseCase> checkIfCountryConfigurationSelectedUseCaseProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.checkIfCountryConfigurationSelectedUseCaseProvider = checkIfCountryConfigurationSelectedUseCaseProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final CheckIfGuestModeActiveUseCase get() {
    // Each call resolves the providers in argument order and constructs a new use case, and
    // nothing is cached between calls.
    return new CheckIfGuestModeActiveUseCase(checkIfCountryConfigurationSelectedUseCaseProvider.get(), isFeatureEnableUseCaseProvider.get(), accountRepositoryProvider.get());
  }
}
