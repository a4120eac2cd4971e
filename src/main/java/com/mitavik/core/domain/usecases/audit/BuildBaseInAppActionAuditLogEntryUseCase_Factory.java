/*
 * Builds a BuildBaseInAppActionAuditLogEntryUseCase on demand from two injected providers, one for
 * configuration data and one for account data. The constructor only stores them, and every get()
 * call asks both providers again and wraps the results in a new use case.
 */
package com.mitavik.core.domain.usecases.audit;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class BuildBaseInAppActionAuditLogEntryUseCase_Factory implements Provider<BuildBaseInAppActionAuditLogEntryUseCase> {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public BuildBaseInAppActionAuditLogEntryUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public BuildBaseInAppActionAuditLogEntryUseCase get() {
    ConfigurationRepository configurationRepository = configurationRepositoryProvider.get();
    AccountRepository accountRepository = accountRepositoryProvider.get();
    // Arguments go in account-then-configuration order, the reverse of the fetch order above,
    // because the use case constructor takes its two differently typed parameters in that order.
    return new BuildBaseInAppActionAuditLogEntryUseCase(accountRepository, configurationRepository);
  }
}
