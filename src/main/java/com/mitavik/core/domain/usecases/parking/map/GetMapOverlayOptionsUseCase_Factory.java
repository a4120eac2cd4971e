/*
 * Dagger provider that builds GetMapOverlayOptionsUseCase, whose only dependency is the
 * feature-flag check use case.
 */
package com.mitavik.core.domain.usecases.parking.map;

import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;

import dagger.internal.Provider;

public final class GetMapOverlayOptionsUseCase_Factory implements Provider {
  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public GetMapOverlayOptionsUseCase_Factory(
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Each call asks the provider for the feature check and wraps it in a new use case.
    return new GetMapOverlayOptionsUseCase(isFeatureEnableUseCaseProvider.get());
  }
}
