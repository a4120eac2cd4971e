/*
 * Yields an UpdatePredictionsApplicationModeUseCase over a configuration repository; the
 * constructor keeps the provider, and each get() call resolves it and constructs a fresh use case.
 */
package com.mitavik.core.domain.usecases.configuration;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class UpdatePredictionsApplicationModeUseCase_Factory implements Provider<UpdatePredictionsApplicationModeUseCase> {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public UpdatePredictionsApplicationModeUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public UpdatePredictionsApplicationModeUseCase get() {
    return new UpdatePredictionsApplicationModeUseCase(configurationRepositoryProvider.get());
  }
}
