/*
 * Builds a GetIdentificationAccessMediasUseCase from two injected providers, one for the account
 * repository and one for the configuration repository. The factory holds no state besides these
 * two providers.
 */
package com.mitavik.account.domain.usecase.utilities;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class GetIdentificationAccessMediasUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetIdentificationAccessMediasUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Arguments are evaluated left to right, so the account repository is fetched before the
    // configuration repository. Their order here must match the use case constructor, and a new
    // use case is made on each call.
    return new GetIdentificationAccessMediasUseCase(accountRepositoryProvider.get(), configurationRepositoryProvider.get());
  }
}
