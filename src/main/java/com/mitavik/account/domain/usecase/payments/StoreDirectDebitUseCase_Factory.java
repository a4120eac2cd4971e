/*
 * Supplies StoreDirectDebitUseCase instances built from an AccountRepository and a
 * ConfigurationRepository. Neither provider is called during construction. get() resolves both in
 * parameter order and constructs a separate use case every time it runs.
 */
package com.mitavik.account.domain.usecase.payments;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreDirectDebitUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  // Both providers must be non-null, since get() calls them without checks.
  public StoreDirectDebitUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new StoreDirectDebitUseCase(accountRepositoryProvider.get(), configurationRepositoryProvider.get());
  }
}
