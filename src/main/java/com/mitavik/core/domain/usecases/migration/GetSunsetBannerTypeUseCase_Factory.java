/*
 * Builds a GetSunsetBannerTypeUseCase on demand from a single ConfigurationRepository provider,
 * asking that provider for the repository only when get() runs, not when the factory is
 * constructed.
 */
package com.mitavik.core.domain.usecases.migration;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class GetSunsetBannerTypeUseCase_Factory implements Provider {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetSunsetBannerTypeUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Creates a new use case on every call; nothing is cached here.
    return new GetSunsetBannerTypeUseCase(configurationRepositoryProvider.get());
  }
}
