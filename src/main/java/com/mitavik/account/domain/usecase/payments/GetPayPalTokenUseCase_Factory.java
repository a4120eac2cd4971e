/*
 * Creates GetPayPalTokenUseCase objects from an AccountRepository and a ConfigurationRepository.
 * The constructor records both providers, and each get() call queries them, account repository
 * first. The two results are wrapped in a new use case, so whether the repositories are shared is
 * decided by the providers, not here.
 */
package com.mitavik.account.domain.usecase.payments;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPayPalTokenUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetPayPalTokenUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new GetPayPalTokenUseCase(accountRepositoryProvider.get(), configurationRepositoryProvider.get());
  }
}
