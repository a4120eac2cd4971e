/*
 * Yields a GetCountryConfigurationUseCase around a configuration repository; the stored provider
 * is queried on each get(), and each call returns a newly built use case rather than a cached one.
 */
package com.mitavik.core.domain.usecases.configuration;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class GetCountryConfigurationUseCase_Factory implements Provider<GetCountryConfigurationUseCase> {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetCountryConfigurationUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetCountryConfigurationUseCase get() {
    return new GetCountryConfigurationUseCase(configurationRepositoryProvider.get());
  }
}
