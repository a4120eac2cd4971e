/*
 * Yields a GetAppNameUseCase from a configuration repository provider, postponing the repository
 * lookup until get() runs and building a new use case instance on every call.
 */
package com.mitavik.core.domain.usecases.configuration;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class GetAppNameUseCase_Factory implements Provider<GetAppNameUseCase> {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetAppNameUseCase_Factory(javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetAppNameUseCase get() {
    return new GetAppNameUseCase(configurationRepositoryProvider.get());
  }
}
