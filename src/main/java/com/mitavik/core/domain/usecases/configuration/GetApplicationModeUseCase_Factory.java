/*
 * Yields a GetApplicationModeUseCase over a configuration repository; the provider is kept as
 * given and asked for the repository only when get() builds a new use case.
 */
package com.mitavik.core.domain.usecases.configuration;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class GetApplicationModeUseCase_Factory implements Provider<GetApplicationModeUseCase> {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetApplicationModeUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetApplicationModeUseCase get() {
    return new GetApplicationModeUseCase(configurationRepositoryProvider.get());
  }
}
