/*
 * Builds UpdateCountryConfigurationUseCase objects on demand, each given the repository that the
 * stored configuration repository provider returns when get() is called.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class UpdateCountryConfigurationUseCase_Factory implements Provider {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public UpdateCountryConfigurationUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    // No instance is cached here, so repeated calls give distinct use cases.
    return new UpdateCountryConfigurationUseCase(configurationRepositoryProvider.get());
  }
}
