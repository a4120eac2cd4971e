/*
 * Supplies ShouldShowDowngradePlanFlowUseCase objects, each built in get() around an instance
 * obtained from the stored feature-check use case provider.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;

import dagger.internal.Provider;

public final class ShouldShowDowngradePlanFlowUseCase_Factory implements Provider {
  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public ShouldShowDowngradePlanFlowUseCase_Factory(
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // A fresh use case is returned on every call, with no caching in this factory.
    return new ShouldShowDowngradePlanFlowUseCase(isFeatureEnableUseCaseProvider.get());
  }
}
