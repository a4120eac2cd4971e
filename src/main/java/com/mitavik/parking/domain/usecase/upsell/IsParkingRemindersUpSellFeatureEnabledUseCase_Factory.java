/*
 * Supplies IsParkingRemindersUpSellFeatureEnabledUseCase objects for dependency injection, each
 * built from a configuration repository and the feature-enable check.
 */
package com.mitavik.parking.domain.usecase.upsell;

import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;

import dagger.internal.Provider;

public final class IsParkingRemindersUpSellFeatureEnabledUseCase_Factory implements Provider {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public IsParkingRemindersUpSellFeatureEnabledUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The configuration repository is requested first and the feature-enable check second,
    // matching the use case constructor's parameter order; each call yields a new use case.
    return new IsParkingRemindersUpSellFeatureEnabledUseCase(configurationRepositoryProvider.get(), isFeatureEnableUseCaseProvider.get());
  }
}
