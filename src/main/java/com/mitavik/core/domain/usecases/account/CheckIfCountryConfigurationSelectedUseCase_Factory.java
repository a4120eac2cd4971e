/*
 * Builds a CheckIfCountryConfigurationSelectedUseCase on each get() call and, unlike the
 * account-based factories here, depends only on a ConfigurationRepository.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class CheckIfCountryConfigurationSelectedUseCase_Factory implements Provider {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public CheckIfCountryConfigurationSelectedUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The Object return type means the caller casts the result to the use case type.
    return new CheckIfCountryConfigurationSelectedUseCase(configurationRepositoryProvider.get());
  }
}
