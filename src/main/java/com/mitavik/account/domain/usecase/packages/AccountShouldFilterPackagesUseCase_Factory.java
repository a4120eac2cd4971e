/*
 * Assembles AccountShouldFilterPackagesUseCase objects from an AccountRepository and a
 * ConfigurationRepository. The two providers are stored as given and resolved only inside get().
 * That call fetches the account repository, then the configuration repository, and passes both to
 * a freshly constructed use case.
 */
package com.mitavik.account.domain.usecase.packages;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountShouldFilterPackagesUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public AccountShouldFilterPackagesUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call returns a different use case instance.
    return new AccountShouldFilterPackagesUseCase(accountRepositoryProvider.get(), configurationRepositoryProvider.get());
  }
}
