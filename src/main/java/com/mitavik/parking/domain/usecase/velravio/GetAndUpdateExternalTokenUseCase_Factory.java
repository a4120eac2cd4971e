/*
 * Builds a GetAndUpdateExternalTokenUseCase on each get() call from an account repository provider
 * and a configuration repository provider.
 */
package com.mitavik.parking.domain.usecase.velravio;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class GetAndUpdateExternalTokenUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Only stores the providers, so neither repository is requested while the factory is being
   * constructed.
   */
  public GetAndUpdateExternalTokenUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The account repository is resolved before the configuration repository. Both results go
    // straight into a new use case, and nothing is kept in this factory.
    return new GetAndUpdateExternalTokenUseCase(accountRepositoryProvider.get(), configurationRepositoryProvider.get());
  }
}
