/*
 * Yields a GetPredictionsApplicationModeUseCase around a configuration repository; the constructor
 * just keeps the provider, and get() resolves it and builds a new use case each time it is called.
 */
package com.mitavik.core.domain.usecases.configuration;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class GetPredictionsApplicationModeUseCase_Factory implements Provider<GetPredictionsApplicationModeUseCase> {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetPredictionsApplicationModeUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetPredictionsApplicationModeUseCase get() {
    return new GetPredictionsApplicationModeUseCase(configurationRepositoryProvider.get());
  }
}
