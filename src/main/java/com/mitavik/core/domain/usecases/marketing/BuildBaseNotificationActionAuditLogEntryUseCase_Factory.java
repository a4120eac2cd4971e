/*
 * Builds a BuildBaseNotificationActionAuditLogEntryUseCase from configuration and account
 * repository providers. It stores both providers and resolves them again on every get() call.
 */
package com.mitavik.core.domain.usecases.marketing;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class BuildBaseNotificationActionAuditLogEntryUseCase_Factory implements Provider {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public BuildBaseNotificationActionAuditLogEntryUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Providers are resolved configuration first, then account, but the constructor takes the
    // account repository first. The two locals separate resolution order from argument order, so a
    // change to one order does not alter the other.
    ConfigurationRepository configurationRepository = configurationRepositoryProvider.get();
    AccountRepository accountRepository = accountRepositoryProvider.get();
    return new BuildBaseNotificationActionAuditLogEntryUseCase(accountRepository, configurationRepository);
  }
}
