/*
 * Combines a ConfigurationRepository provider with an IsCountryRegisterDisabledUseCase provider to
 * build IsRegisterDisabledUseCase, so creating this use case also requests the country-level use
 * case.
 */
package com.mitavik.core.domain.usecases.migration;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class IsRegisterDisabledUseCase_Factory implements Provider {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final javax.inject.Provider<IsCountryRegisterDisabledUseCase> isCountryRegisterDisabledUseCaseProvider;

  public IsRegisterDisabledUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider,
      javax.inject.Provider<IsCountryRegisterDisabledUseCase> isCountryRegisterDisabledUseCaseProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.isCountryRegisterDisabledUseCaseProvider = isCountryRegisterDisabledUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Both dependencies are requested on each call. Two results of get() share a dependency only
    // if the provider returns the same object both times.
    return new IsRegisterDisabledUseCase(configurationRepositoryProvider.get(), isCountryRegisterDisabledUseCaseProvider.get());
  }
}
