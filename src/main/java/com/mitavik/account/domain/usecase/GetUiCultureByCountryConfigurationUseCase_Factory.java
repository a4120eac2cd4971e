/*
 * Supplies GetUiCultureByCountryConfigurationUseCase. On every get, the ConfigurationRepository is
 * taken from the provider passed in at construction and handed to a newly created use case.
 */
package com.mitavik.account.domain.usecase;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class GetUiCultureByCountryConfigurationUseCase_Factory implements Provider {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetUiCultureByCountryConfigurationUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new GetUiCultureByCountryConfigurationUseCase(configurationRepositoryProvider.get());
  }
}
