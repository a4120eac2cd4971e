/*
 * Supplies GetEpLinkUseCase objects from a ConfigurationRepository provider kept since
 * construction. Each get() resolves that provider once and wraps the repository it returns in a
 * new use case.
 */
package com.mitavik.core.domain.usecases.migration;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class GetEpLinkUseCase_Factory implements Provider {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetEpLinkUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new GetEpLinkUseCase(configurationRepositoryProvider.get());
  }
}
