/*
 * Yields a GetSupportInfoUseCase from an account repository and a configuration repository, both
 * fetched from their providers in get(), in the same account-then-configuration order the
 * constructor takes.
 */
package com.mitavik.core.domain.usecases.configuration;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class GetSupportInfoUseCase_Factory implements Provider<GetSupportInfoUseCase> {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetSupportInfoUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  /**
   * No result is cached, so repeated calls build separate use cases; whether they share
   * repositories depends on what the providers return.
   */
  @Override
  public GetSupportInfoUseCase get() {
    return new GetSupportInfoUseCase(accountRepositoryProvider.get(), configurationRepositoryProvider.get());
  }
}
