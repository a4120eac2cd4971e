/*
 * Creates an IsBlacklistZonesFeatureEnabledUseCase from an IsFeatureEnableUseCase and a
 * ConfigurationRepository, each drawn from its provider whenever get() is called. The factory
 * keeps the feature-check provider first, while the use case constructor takes the configuration
 * repository first.
 */
package com.mitavik.core.domain.usecases.vehicle;

import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;

import dagger.internal.Provider;

public final class IsBlacklistZonesFeatureEnabledUseCase_Factory implements Provider {
  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public IsBlacklistZonesFeatureEnabledUseCase_Factory(
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Resolution follows the factory's field order, so the feature-check use case is obtained
    // before the repository.
    IsFeatureEnableUseCase isFeatureEnableUseCase = isFeatureEnableUseCaseProvider.get();
    ConfigurationRepository configurationRepository = configurationRepositoryProvider.get();
    // The arguments are reordered here to fit the constructor, which expects the repository first
    // and the feature-check use case second.
    return new IsBlacklistZonesFeatureEnabledUseCase(configurationRepository, isFeatureEnableUseCase);
  }
}
