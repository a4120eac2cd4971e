/*
 * Supplies IsCountryRegisterDisabledUseCase instances, each given the IsFeatureEnableUseCase that
 * the stored provider returns at the moment get() runs.
 */
package com.mitavik.core.domain.usecases.migration;

import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;

import dagger.internal.Provider;

public final class IsCountryRegisterDisabledUseCase_Factory implements Provider {
  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public IsCountryRegisterDisabledUseCase_Factory(
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Through the raw Provider interface, callers receive Object and must cast it; a fresh use
    // case is built on each call.
    return new IsCountryRegisterDisabledUseCase(isFeatureEnableUseCaseProvider.get());
  }
}
