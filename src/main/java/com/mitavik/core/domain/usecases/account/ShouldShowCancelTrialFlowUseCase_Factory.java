/*
 * Supplies ShouldShowCancelTrialFlowUseCase objects, each built in get() around an instance
 * obtained from the stored feature-check use case provider.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;

import dagger.internal.Provider;

public final class ShouldShowCancelTrialFlowUseCase_Factory implements Provider {
  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public ShouldShowCancelTrialFlowUseCase_Factory(
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // A fresh use case is returned on every call, with no caching in this factory.
    return new ShouldShowCancelTrialFlowUseCase(isFeatureEnableUseCaseProvider.get());
  }
}
