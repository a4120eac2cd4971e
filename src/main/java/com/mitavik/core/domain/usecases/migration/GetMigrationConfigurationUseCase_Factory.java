/*
 * Produces GetMigrationConfigurationUseCase objects from a configuration repository, an account
 * repository and a GetCountryConfigurationUseCase, each reached through a provider stored at
 * construction. get() resolves the three together and passes them to the use case constructor in
 * field order.
 */
package com.mitavik.core.domain.usecases.migration;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase;

import dagger.internal.Provider;

public final class GetMigrationConfigurationUseCase_Factory implements Provider {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<GetCountryConfigurationUseCase> getCountryConfigurationUseCaseProvider;

  public GetMigrationConfigurationUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<GetCountryConfigurationUseCase> getCountryConfigurationUseCaseProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.getCountryConfigurationUseCaseProvider = getCountryConfigurationUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Arguments are evaluated left to right, so the configuration repository is requested first
    // and the country configuration use case last. If any provider throws, the later ones are
    // skipped and no use case is created.
    return new GetMigrationConfigurationUseCase(configurationRepositoryProvider.get(), accountRepositoryProvider.get(), getCountryConfigurationUseCaseProvider.get());
  }
}
