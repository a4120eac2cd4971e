/*
 * Yields a GetManualBaseUrlUseCase that needs only a configuration repository, taken from the
 * stored provider at the moment get() is called; each call returns a new use case.
 */
package com.mitavik.core.domain.usecases.configuration;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class GetManualBaseUrlUseCase_Factory implements Provider<GetManualBaseUrlUseCase> {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetManualBaseUrlUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetManualBaseUrlUseCase get() {
    return new GetManualBaseUrlUseCase(configurationRepositoryProvider.get());
  }
}
