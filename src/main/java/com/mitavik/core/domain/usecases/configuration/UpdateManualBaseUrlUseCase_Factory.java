/*
 * Yields an UpdateManualBaseUrlUseCase backed by a configuration repository, fetched from the
 * stored provider only when get() builds a new use case.
 */
package com.mitavik.core.domain.usecases.configuration;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class UpdateManualBaseUrlUseCase_Factory implements Provider<UpdateManualBaseUrlUseCase> {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public UpdateManualBaseUrlUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public UpdateManualBaseUrlUseCase get() {
    return new UpdateManualBaseUrlUseCase(configurationRepositoryProvider.get());
  }
}
