package com.mitavik.core.domain.usecases.galrarex;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

/**
 * Supplies LoadGalraRexUseCase. The providers are only stored here, and each get() call
 * resolves them again and builds a new use case.
 */
public final class LoadGalraRexUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public LoadGalraRexUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Arguments evaluate left to right, so the account repository resolves before the
    // configuration repository.
    return new LoadGalraRexUseCase(accountRepositoryProvider.get(), configurationRepositoryProvider.get());
  }
}
