/*
 * Builds a GetSupportedLicensePlateCountryUseCase on demand from a ConfigurationRepository
 * provider. The provider is only stored at construction, and each get() asks it for a repository
 * again before wrapping that repository in a new use case.
 */
package com.mitavik.core.domain.usecases.licenseplate;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class GetSupportedLicensePlateCountryUseCase_Factory implements Provider {
  private javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetSupportedLicensePlateCountryUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new GetSupportedLicensePlateCountryUseCase(configurationRepositoryProvider.get());
  }
}
