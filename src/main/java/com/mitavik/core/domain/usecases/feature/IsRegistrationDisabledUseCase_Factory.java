/*
 * Creates IsRegistrationDisabledUseCase from two stored providers, one for IsFeatureEnableUseCase
 * and one for ConfigurationRepository. Both are resolved on every get() call, and each call
 * returns a new use case.
 */
package com.mitavik.core.domain.usecases.feature;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class IsRegistrationDisabledUseCase_Factory implements Provider {
  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public IsRegistrationDisabledUseCase_Factory(
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The providers are resolved feature use case first, configuration second, yet the constructor
    // takes them in the opposite order. Swapping these locals changes which provider runs first;
    // swapping the arguments would not compile.
    IsFeatureEnableUseCase isFeatureEnableUseCase = isFeatureEnableUseCaseProvider.get();
    ConfigurationRepository configurationRepository = configurationRepositoryProvider.get();
    return new IsRegistrationDisabledUseCase(configurationRepository, isFeatureEnableUseCase);
  }
}
