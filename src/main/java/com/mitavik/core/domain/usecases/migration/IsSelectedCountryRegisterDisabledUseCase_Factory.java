/*
 * Takes the same two inputs as the IsRegisterDisabledUseCase factory, a ConfigurationRepository
 * provider and an IsCountryRegisterDisabledUseCase provider, but passes them to
 * IsSelectedCountryRegisterDisabledUseCase instead.
 */
package com.mitavik.core.domain.usecases.migration;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class IsSelectedCountryRegisterDisabledUseCase_Factory implements Provider {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final javax.inject.Provider<IsCountryRegisterDisabledUseCase> isCountryRegisterDisabledUseCaseProvider;

  public IsSelectedCountryRegisterDisabledUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider,
      javax.inject.Provider<IsCountryRegisterDisabledUseCase> isCountryRegisterDisabledUseCaseProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.isCountryRegisterDisabledUseCaseProvider = isCountryRegisterDisabledUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The configuration repository is resolved before the country check. Each call produces a
    // separate use case instance.
    return new IsSelectedCountryRegisterDisabledUseCase(configurationRepositoryProvider.get(), isCountryRegisterDisabledUseCaseProvider.get());
  }
}
