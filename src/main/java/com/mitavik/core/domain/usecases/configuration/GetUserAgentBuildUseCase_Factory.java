/*
 * Yields a GetUserAgentBuildUseCase from a configuration repository provider; the provider is
 * assigned only in the constructor and queried each time get() builds a use case.
 */
package com.mitavik.core.domain.usecases.configuration;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class GetUserAgentBuildUseCase_Factory implements Provider<GetUserAgentBuildUseCase> {
  private javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetUserAgentBuildUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetUserAgentBuildUseCase get() {
    return new GetUserAgentBuildUseCase(configurationRepositoryProvider.get());
  }
}
