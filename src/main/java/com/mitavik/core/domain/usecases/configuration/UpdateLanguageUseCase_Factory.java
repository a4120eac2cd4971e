/*
 * Yields an UpdateLanguageUseCase from a configuration repository and an account repository. The
 * constructor only stores both providers, and get() resolves them, configuration first, before
 * building a new use case.
 */
package com.mitavik.core.domain.usecases.configuration;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class UpdateLanguageUseCase_Factory implements Provider<UpdateLanguageUseCase> {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public UpdateLanguageUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public UpdateLanguageUseCase get() {
    ConfigurationRepository configurationRepository = configurationRepositoryProvider.get();
    AccountRepository accountRepository = accountRepositoryProvider.get();
    // The account repository goes first here, although it was fetched second, because the use case
    // constructor declares its two differently typed parameters in that order.
    return new UpdateLanguageUseCase(accountRepository, configurationRepository);
  }
}
