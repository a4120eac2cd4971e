/*
 * Supplies IsConfirmationPopupFeatureEnabledUseCase objects for dependency injection from a
 * configuration repository provider.
 */
package com.mitavik.parking.domain.usecase.upsell;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class IsConfirmationPopupFeatureEnabledUseCase_Factory implements Provider {
  private javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public IsConfirmationPopupFeatureEnabledUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call builds a new use case around whatever the configuration repository provider
    // returns at that moment.
    return new IsConfirmationPopupFeatureEnabledUseCase(configurationRepositoryProvider.get());
  }
}
