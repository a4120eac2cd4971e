/*
 * Builds a GetBrandUseCase on demand for Dagger, pulling a ConfigurationRepository from the
 * injected provider each time get() is called.
 */
package com.mitavik.onboarding.domain.usecase.country;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class GetBrandUseCase_Factory implements Provider {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetBrandUseCase_Factory(javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call constructs a new use case, and the repository is resolved here rather than when
    // the factory is created.
    return new GetBrandUseCase(configurationRepositoryProvider.get());
  }
}
