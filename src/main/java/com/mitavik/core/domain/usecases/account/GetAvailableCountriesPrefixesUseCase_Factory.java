/*
 * Assembles a GetAvailableCountriesPrefixesUseCase from an AccountRepository and a
 * ConfigurationRepository, each taken from its own provider when get() runs.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class GetAvailableCountriesPrefixesUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * The two providers are stored in the order the use case constructor expects: account repository
   * first, then configuration repository.
   */
  public GetAvailableCountriesPrefixesUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Arguments are evaluated left to right, so the account repository is obtained before the
    // configuration repository on each call.
    return new GetAvailableCountriesPrefixesUseCase(accountRepositoryProvider.get(), configurationRepositoryProvider.get());
  }
}
