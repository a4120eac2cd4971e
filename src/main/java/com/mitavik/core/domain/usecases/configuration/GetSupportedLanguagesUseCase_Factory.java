/*
 * Yields a GetSupportedLanguagesUseCase over a configuration repository, which the stored provider
 * supplies on each get() call that constructs a new use case.
 */
package com.mitavik.core.domain.usecases.configuration;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class GetSupportedLanguagesUseCase_Factory implements Provider<GetSupportedLanguagesUseCase> {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetSupportedLanguagesUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetSupportedLanguagesUseCase get() {
    return new GetSupportedLanguagesUseCase(configurationRepositoryProvider.get());
  }
}
