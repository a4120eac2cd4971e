/*
 * Yields a RetrieveSupportInfoUseCase with the same two dependencies in the same order as
 * GetSupportInfoUseCase_Factory: an account repository then a configuration repository, each
 * resolved when get() runs.
 */
package com.mitavik.core.domain.usecases.configuration;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class RetrieveSupportInfoUseCase_Factory implements Provider<RetrieveSupportInfoUseCase> {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public RetrieveSupportInfoUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  /**
   * The account provider is evaluated first, so if it throws, the configuration provider is never
   * called and no use case is returned.
   */
  @Override
  public RetrieveSupportInfoUseCase get() {
    return new RetrieveSupportInfoUseCase(accountRepositoryProvider.get(), configurationRepositoryProvider.get());
  }
}
