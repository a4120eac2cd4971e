/*
 * Builds a GetAvailableCountriesVrnsUseCase with the same two dependencies as the prefixes
 * factory, an AccountRepository and a ConfigurationRepository, both fetched in get().
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class GetAvailableCountriesVrnsUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * The provider types differ, so passing them in the wrong order fails to compile instead of
   * wiring the wrong repository.
   */
  public GetAvailableCountriesVrnsUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Both providers are called on every call, the account repository first and the configuration
    // repository second.
    return new GetAvailableCountriesVrnsUseCase(accountRepositoryProvider.get(), configurationRepositoryProvider.get());
  }
}
