/*
 * Produces a FormatPriceByCountryConfigurationUseCase whose only dependency is a configuration
 * repository, resolved through the stored provider on every get() call.
 */
package com.mitavik.core.domain.usecases.configuration;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class FormatPriceByCountryConfigurationUseCase_Factory implements Provider<FormatPriceByCountryConfigurationUseCase> {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public FormatPriceByCountryConfigurationUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  /**
   * Each call builds a new use case; a null provider would show up here as a NullPointerException,
   * not when the factory is constructed.
   */
  @Override
  public FormatPriceByCountryConfigurationUseCase get() {
    return new FormatPriceByCountryConfigurationUseCase(configurationRepositoryProvider.get());
  }
}
