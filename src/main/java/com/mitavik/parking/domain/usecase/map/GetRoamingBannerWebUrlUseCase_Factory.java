/*
 * Hands out a new GetRoamingBannerWebUrlUseCase for every get() call, fed from a single
 * ConfigurationRepository provider.
 */
package com.mitavik.parking.domain.usecase.map;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class GetRoamingBannerWebUrlUseCase_Factory implements Provider {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetRoamingBannerWebUrlUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The provider is resolved here rather than in the constructor, so building this factory never
    // touches the repository.
    return new GetRoamingBannerWebUrlUseCase(configurationRepositoryProvider.get());
  }
}
