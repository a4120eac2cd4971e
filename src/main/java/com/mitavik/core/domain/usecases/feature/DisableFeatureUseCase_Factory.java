/*
 * Creates DisableFeatureUseCase instances on demand, using the ConfigurationRepository provider
 * stored at construction.
 */
package com.mitavik.core.domain.usecases.feature;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class DisableFeatureUseCase_Factory implements Provider {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public DisableFeatureUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Nothing is cached here: each call asks the provider for a repository and returns a new use
    // case.
    return new DisableFeatureUseCase(configurationRepositoryProvider.get());
  }
}
