package com.mitavik.core.domain.usecases.feature;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class IsOutdatedVersionUseCase_Factory implements Provider {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public IsOutdatedVersionUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Builds a new use case per call from the provider's current configuration repository.
    return new IsOutdatedVersionUseCase(configurationRepositoryProvider.get());
  }
}
