/*
 * Builds a GetCountryFromSimUseCase for the dependency graph, resolving its
 * ConfigurationRepository from a provider when get() runs rather than when the factory is created.
 */
package com.mitavik.onboarding.domain.usecase.country;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class GetCountryFromSimUseCase_Factory implements Provider {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetCountryFromSimUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call returns a fresh use case, and the provider decides whether the repository itself
    // is shared.
    return new GetCountryFromSimUseCase(configurationRepositoryProvider.get());
  }
}
