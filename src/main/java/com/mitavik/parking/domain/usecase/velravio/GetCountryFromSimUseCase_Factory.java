/*
 * Creates a GetCountryFromSimUseCase on each get() call. It combines the configuration repository
 * with the feature-flag use case, both taken from providers at call time.
 */
package com.mitavik.parking.domain.usecase.velravio;

import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;

import dagger.internal.Provider;

public final class GetCountryFromSimUseCase_Factory implements Provider {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  /**
   * Here the configuration provider comes first, matching this use case's constructor. The
   * migration-banner factory takes its feature-flag provider second after a parking repository.
   */
  public GetCountryFromSimUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // If the configuration provider throws, the feature-flag provider is never asked and no use
    // case is returned.
    return new GetCountryFromSimUseCase(configurationRepositoryProvider.get(), isFeatureEnableUseCaseProvider.get());
  }
}
