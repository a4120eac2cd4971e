/*
 * Builds a new GetPaymentOptionsUseCase on every get() from three dependencies: the account
 * repository, the configuration repository and the feature-enable use case. The constructor only
 * keeps their providers, so each get() resolves all three afresh and no instance is reused across
 * calls.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;

import dagger.internal.Provider;

public final class GetPaymentOptionsUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public GetPaymentOptionsUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Providers are asked in argument order (account, configuration, then feature check), once
    // each per call. An exception from one aborts the build before the later ones run.
    return new GetPaymentOptionsUseCase(
        accountRepositoryProvider.get(),
        configurationRepositoryProvider.get(),
        isFeatureEnableUseCaseProvider.get());
  }
}
