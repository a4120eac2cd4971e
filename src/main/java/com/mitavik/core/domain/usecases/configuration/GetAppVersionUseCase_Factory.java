/*
 * Yields a GetAppVersionUseCase backed by a configuration repository; the repository is fetched
 * from its provider inside get(), so each call builds a separate use case around it.
 */
package com.mitavik.core.domain.usecases.configuration;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class GetAppVersionUseCase_Factory implements Provider<GetAppVersionUseCase> {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetAppVersionUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetAppVersionUseCase get() {
    return new GetAppVersionUseCase(configurationRepositoryProvider.get());
  }
}
