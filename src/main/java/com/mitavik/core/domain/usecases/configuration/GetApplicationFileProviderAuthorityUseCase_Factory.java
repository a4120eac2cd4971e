/*
 * Yields a GetApplicationFileProviderAuthorityUseCase that depends only on a configuration
 * repository, fetched from the stored provider each time get() runs; the constructor does no work
 * beyond keeping that provider.
 */
package com.mitavik.core.domain.usecases.configuration;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class GetApplicationFileProviderAuthorityUseCase_Factory implements Provider<GetApplicationFileProviderAuthorityUseCase> {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetApplicationFileProviderAuthorityUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetApplicationFileProviderAuthorityUseCase get() {
    return new GetApplicationFileProviderAuthorityUseCase(configurationRepositoryProvider.get());
  }
}
