/*
 * Supplies IsMigrationSunsetBannerEnabled, whose only dependency is an IsFeatureEnableUseCase
 * obtained from the provider stored at construction.
 */
package com.mitavik.core.domain.usecases.feature;

import dagger.internal.Provider;

public final class IsMigrationSunsetBannerEnabled_Factory implements Provider {
  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public IsMigrationSunsetBannerEnabled_Factory(
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Each call asks the provider again and wraps the result in a new instance.
    return new IsMigrationSunsetBannerEnabled(isFeatureEnableUseCaseProvider.get());
  }
}
