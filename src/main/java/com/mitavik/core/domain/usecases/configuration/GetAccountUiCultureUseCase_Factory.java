/*
 * Produces a GetAccountUiCultureUseCase from an account repository and a configuration repository.
 * The constructor only stores both providers, and get() reads them in the same
 * account-then-configuration order the use case constructor expects.
 */
package com.mitavik.core.domain.usecases.configuration;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class GetAccountUiCultureUseCase_Factory implements Provider<GetAccountUiCultureUseCase> {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetAccountUiCultureUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  /**
   * Java evaluates these arguments left to right, so if the account provider throws, the
   * configuration provider is never asked.
   */
  @Override
  public GetAccountUiCultureUseCase get() {
    return new GetAccountUiCultureUseCase(accountRepositoryProvider.get(), configurationRepositoryProvider.get());
  }
}
