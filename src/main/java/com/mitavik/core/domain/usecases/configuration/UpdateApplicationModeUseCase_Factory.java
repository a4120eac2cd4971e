/*
 * Yields an UpdateApplicationModeUseCase that writes through a configuration repository, obtained
 * from the stored provider on each get() call that builds a new use case.
 */
package com.mitavik.core.domain.usecases.configuration;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class UpdateApplicationModeUseCase_Factory implements Provider<UpdateApplicationModeUseCase> {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public UpdateApplicationModeUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public UpdateApplicationModeUseCase get() {
    return new UpdateApplicationModeUseCase(configurationRepositoryProvider.get());
  }
}
